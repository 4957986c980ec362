/*
 * Builds the AppTierWS port from a WSDL location and an internal descriptor path, and keeps one
 * stub per service instance. The credential overloads replace the service-wide transportInfo and
 * then go through the no-argument getter. That getter reapplies HTTP transport settings to the
 * cached stub on every call, so credentials set once apply to all later ports from this instance.
 */
package th.co.evneno.app.ws;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class AppTierWSService_Impl
  extends ServiceImpl
  implements AppTierWSService
{
  /**
   * Created on the first request and reused afterward, so every caller of this service object
   * shares the same stub.
   */
  AppTierWS appTierWSSoapPort;
  
  public AppTierWSService_Impl()
    throws ServiceException
  {
    this("th/co/evneno/app/ws/AppTierWSService_saved_wsdl.wsdl", null);
  }
  
  public AppTierWSService_Impl(String wsdlLocation)
    throws ServiceException
  {
    this(wsdlLocation, null);
  }
  
  public AppTierWSService_Impl(String wsdlLocation, TransportInfo transportInfo)
    throws ServiceException
  {
    super(wsdlLocation, new QName("http://th/co/evneno/app/ws", "AppTierWSService"), "th/co/evneno/app/ws/AppTierWSService_internaldd.xml", transportInfo);
  }
  
  public AppTierWS getAppTierWSSoapPort()
    throws ServiceException
  {
    if (this.appTierWSSoapPort == null) {
      this.appTierWSSoapPort = new AppTierWS_Stub(_getPort("AppTierWSSoapPort"), this);
    }
    if (this.transportInfo instanceof HttpTransportInfo) {
      ((Stub)this.appTierWSSoapPort)._setProperty("weblogic.wsee.connection.transportinfo", this.transportInfo);
    }
    return this.appTierWSSoapPort;
  }
  
  public AppTierWS getAppTierWSSoapPort(String username, String password)
    throws ServiceException
  {
    // If either value is null, the current transportInfo is left unchanged and the port keeps any
    // credentials set earlier.
    if (username != null && password != null)
    {
      HttpTransportInfo info = new HttpTransportInfo();
      // getBytes uses the platform default charset, so non-ASCII credentials can encode
      // differently on different hosts.
      info.setUsername(username.getBytes());
      info.setPassword(password.getBytes());
      this.transportInfo = info;
    }
    return getAppTierWSSoapPort();
  }
  
  public AppTierWS getAppTierWSSoapPort(byte[] username, byte[] password)
    throws ServiceException
  {
    if (username != null && password != null)
    {
      HttpTransportInfo info = new HttpTransportInfo();
      info.setUsername(username);
      info.setPassword(password);
      this.transportInfo = info;
    }
    return getAppTierWSSoapPort();
  }
}
