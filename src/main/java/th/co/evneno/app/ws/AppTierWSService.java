package th.co.evneno.app.ws;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public abstract interface AppTierWSService
  extends Service
{
  public abstract WebServiceContext context();
  
  public abstract WebServiceContext joinContext()
    throws ContextNotFoundException;
  
  public abstract AppTierWS getAppTierWSSoapPort()
    throws ServiceException;
  
  public abstract AppTierWS getAppTierWSSoapPort(String username, String password)
    throws ServiceException;
  
  public abstract AppTierWS getAppTierWSSoapPort(byte[] username, byte[] password)
    throws ServiceException;
}
