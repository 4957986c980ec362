// Stand-in for WebLogic's web-service client runtime.
// It hands the SOAP work to Apache Axis 1.4.
package weblogic.wsee.jaxrpc;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceImpl
  extends Service
{
  protected TransportInfo transportInfo;
  private WebServiceContext context;

  public ServiceImpl(String wsdlLocation, QName serviceName, String internalddLocation, TransportInfo transportInfo)
    throws ServiceException
  {
    super(url(wsdlLocation), serviceName);
    this.transportInfo = transportInfo;
    try
    {
      TypeMapping mapping = getTypeMappingRegistry().getDefaultTypeMapping();
      NodeList types = XMLUtils.newDocument(url(internalddLocation).toString()).getElementsByTagName("type");
      for (int i = 0; i < types.getLength(); i++)
      {
        Element type = (Element)types.item(i);
        Class javaType = Class.forName(type.getAttribute("class"));
        QName xmlType = QName.valueOf(type.getAttribute("xmlType"));
        mapping.register(javaType, xmlType, new BeanSerializerFactory(javaType, xmlType), new BeanDeserializerFactory(javaType, xmlType));
      }
    }
    catch (Exception e)
    {
      throw new ServiceException(e);
    }
  }

  // A location is a URL, or else a path on the classpath.
  private static URL url(String location)
    throws ServiceException
  {
    try
    {
      return new URL(location);
    }
    catch (MalformedURLException e)
    {
      URL url = ServiceImpl.class.getClassLoader().getResource(location);
      if (url == null)
      {
        throw new ServiceException("not found: " + location);
      }
      return url;
    }
  }

  public WsdlPort _getPort(String portName)
    throws ServiceException
  {
    QName name = new QName(getServiceName().getNamespaceURI(), portName);
    return new WsdlPort(name, ((Call)createCall(name)).getTargetEndpointAddress());
  }

  public WebServiceContext context()
  {
    if (this.context == null)
    {
      this.context = new WebServiceContext();
    }
    return this.context;
  }

  public WebServiceContext joinContext()
    throws ContextNotFoundException
  {
    if (this.context == null)
    {
      throw new ContextNotFoundException();
    }
    return this.context;
  }
}
