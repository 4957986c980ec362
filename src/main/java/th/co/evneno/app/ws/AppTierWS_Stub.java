/*
 * Implements AppTierWS by turning each method into a named operation call through
 * StubImpl._invoke, with the arguments packed into an Object array in parameter order. Blocking
 * methods cast the returned object to the declared type. Async methods first set per-call
 * properties on the stub itself, then invoke and ignore the result, and then clear those
 * properties in a finally block. Because the properties live on this one instance, any other call
 * on the same stub sees them while an async invoke is under way. All failures leave as
 * RemoteException, and the catch branch is chosen by exception type.
 */
package th.co.evneno.app.ws;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import th.co.evneno.app.itf.AppTierResponse;
import th.co.evneno.app.itf.ConfigurationRequest;
import th.co.evneno.app.itf.ConfigurationResponse;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class AppTierWS_Stub
  extends StubImpl
  implements AppTierWS, Serializable
{
  /**
   * Binds the stub to the resolved WSDL port and its owning service, and passes AppTierWS.class as
   * the interface this stub serves.
   */
  public AppTierWS_Stub(WsdlPort port, ServiceImpl service)
    throws ServiceException
  {
    super(port, AppTierWS.class, service);
  }
  
  public AppTierResponse callDeleteData(ConfigurationRequest request)
    throws RemoteException
  {
    // The list holds the call arguments in declared order, here a single element, and toArray
    // yields the Object[] that _invoke receives.
    ArrayList args = new ArrayList();
    args.add(request);
    try
    {
      // A result of another type makes this cast throw ClassCastException, which the Throwable
      // branch below wraps as a RemoteException.
      return (AppTierResponse)_invoke("callDeleteData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      // For a JAX-RPC error, the linked cause becomes the cause rather than the JAXRPCException
      // itself, so that wrapper layer is dropped from the chain.
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      // _soapFault2String renders the SOAP fault as text for the message, and the fault is kept as
      // the cause so its details stay reachable.
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      // Any other failure, including runtime exceptions and Errors, is wrapped with its own
      // message, which may be null.
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void callDeleteDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    // These properties switch the next _invoke on this stub into async mode and carry the caller's
    // context, the method and operation names, and the expected result type as a class-name
    // string.
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "callDeleteData");
    _setProperty("weblogic.wsee.operation.name", "callDeleteData");
    _setProperty("weblogic.wsee.return.type", "th.co.evneno.app.itf.AppTierResponse");
    args.add(request);
    try
    {
      // The return value is ignored, so in async mode the caller gets no result from this call.
      _invoke("callDeleteData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      // Clears the async flag, context, method name and return type whether the invoke succeeded
      // or threw, so they do not carry over to the next call on this stub.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  public Object[] getListConfigurationResponse()
    throws RemoteException
  {
    // The operation has no parameters, so _invoke receives an empty array.
    ArrayList args = new ArrayList();
    try
    {
      // The response arrives as a plain Object[], and callers must cast each element themselves.
      return (Object[])_invoke("getListConfigurationResponse", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void getListConfigurationResponseAsync(AsyncPreCallContext context)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "getListConfigurationResponse");
    _setProperty("weblogic.wsee.operation.name", "getListConfigurationResponse");
    // The array type is given by its source-style name, matching the declared return of the
    // blocking version.
    _setProperty("weblogic.wsee.return.type", "java.lang.Object[]");
    try
    {
      // Follows the same sequence as callDeleteDataAsync but with no arguments; only the names and
      // the return type differ.
      _invoke("getListConfigurationResponse", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  public ConfigurationResponse getConfigurationResponse()
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    try
    {
      // A null result passes through this cast unchanged.
      return (ConfigurationResponse)_invoke("getConfigurationResponse", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void getConfigurationResponseAsync(AsyncPreCallContext context)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "getConfigurationResponse");
    _setProperty("weblogic.wsee.operation.name", "getConfigurationResponse");
    // Names ConfigurationResponse, the same type the blocking getConfigurationResponse casts to.
    _setProperty("weblogic.wsee.return.type", "th.co.evneno.app.itf.ConfigurationResponse");
    try
    {
      _invoke("getConfigurationResponse", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      // Runs even when _invoke throws, so a failed async attempt still leaves the stub without
      // these four properties.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  public AppTierResponse callAddData(ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    args.add(request);
    try
    {
      // Follows the same pack, invoke and cast path as callDeleteData, differing only in the
      // operation name.
      return (AppTierResponse)_invoke("callAddData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void callAddDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "callAddData");
    _setProperty("weblogic.wsee.operation.name", "callAddData");
    _setProperty("weblogic.wsee.return.type", "th.co.evneno.app.itf.AppTierResponse");
    // The request is added after the properties are set, and both must be in place before _invoke
    // runs.
    args.add(request);
    try
    {
      _invoke("callAddData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  public AppTierResponse callUpdateData(ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    args.add(request);
    try
    {
      // The operation name passed here selects what _invoke sends, and any failure it raises ends
      // in one of the three RemoteException branches.
      return (AppTierResponse)_invoke("callUpdateData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void callUpdateDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "callUpdateData");
    _setProperty("weblogic.wsee.operation.name", "callUpdateData");
    _setProperty("weblogic.wsee.return.type", "th.co.evneno.app.itf.AppTierResponse");
    args.add(request);
    try
    {
      _invoke("callUpdateData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  public AppTierResponse callGetData(ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    args.add(request);
    try
    {
      // As in the other blocking calls, a successful result is returned straight from inside the
      // try, with no cleanup step.
      return (AppTierResponse)_invoke("callGetData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public void callGetDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException
  {
    ArrayList args = new ArrayList();
    // Unlike the blocking callGetData, this method passes the context through a stub property
    // rather than as an operation argument, so args still holds only the request.
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", context);
    _setProperty("weblogic.wsee.method.name", "callGetData");
    _setProperty("weblogic.wsee.operation.name", "callGetData");
    _setProperty("weblogic.wsee.return.type", "th.co.evneno.app.itf.AppTierResponse");
    args.add(request);
    try
    {
      _invoke("callGetData", args.toArray());
    }
    catch (JAXRPCException e)
    {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    }
    catch (SOAPFaultException e)
    {
      throw new RemoteException(_soapFault2String(e), e);
    }
    catch (Throwable e)
    {
      throw new RemoteException(e.getMessage(), e);
    }
    finally
    {
      // Runs on every exit path, as in the other Async methods.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }
  
  // Serializes the stub as a wrapper that names the service and port.
  private Object writeReplace()
    throws ObjectStreamException
  {
    // Maps the port's local name to the name written into the wrapper; only AppTierWSSoapPort is a
    // key, so any other name from _getPortName yields null.
    HashMap portNames = new HashMap();
    portNames.put("AppTierWSSoapPort", "AppTierWSSoapPort");
    // The wrapper holds the service interface's class name, the port name and the user properties,
    // so serialization writes these three values instead of the stub's own fields.
    return new StubSerialWrapper("th.co.evneno.app.ws.AppTierWSService", (String)portNames.get(_getPortName()), _getUserProperties());
  }
}
