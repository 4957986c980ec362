// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.jaxrpc;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.apache.axis.client.Call;

import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl
  implements Stub
{
  private WsdlPort port;
  private ServiceImpl service;
  private Map properties = new HashMap();

  public StubImpl(WsdlPort port, Class itf, ServiceImpl service)
  {
    this.port = port;
    this.service = service;
    this.properties.put(ENDPOINT_ADDRESS_PROPERTY, port.getAddress());
  }

  public void _setProperty(String name, Object value)
  {
    // Any name and any value type are stored in this stub, whereas the JAX-RPC Stub contract
    // throws JAXRPCException for an unsupported name or mismatched value type.
    this.properties.put(name, value);
  }

  public Object _getProperty(String name)
  {
    // An unknown name gives null in this stub, whereas the JAX-RPC Stub contract throws
    // JAXRPCException for an invalid or unsupported name.
    return this.properties.get(name);
  }

  public Iterator _getPropertyNames()
  {
    return this.properties.keySet().iterator();
  }

  public void _removeProperty(String name)
  {
    this.properties.remove(name);
  }

  // An async call is sent the same way; its caller drops the answer.
  protected Object _invoke(String operation, Object[] args)
    throws ServiceException, RemoteException
  {
    Call call = (Call)this.service.createCall(this.port.getName(), operation);
    call.setTargetEndpointAddress((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY));
    HttpTransportInfo info = (HttpTransportInfo)_getProperty("weblogic.wsee.connection.transportinfo");
    if (info != null)
    {
      call.setUsername(new String(info.getUsername()));
      call.setPassword(new String(info.getPassword()));
    }
    return call.invoke(args);
  }

  protected String _soapFault2String(SOAPFaultException e)
  {
    return e.getFaultCode() + ": " + e.getFaultString();
  }

  protected String _getPortName()
  {
    return this.port.getName().getLocalPart();
  }

  protected Map _getUserProperties()
  {
    return this.properties;
  }
}
