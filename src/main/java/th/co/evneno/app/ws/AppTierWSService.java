/*
 * Defines the JAX-RPC service that hands out AppTierWS ports, either with the transport settings
 * it already holds or after installing a username and password given as strings or raw bytes.
 */
package th.co.evneno.app.ws;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public interface AppTierWSService
  extends Service
{
  WebServiceContext context();
  
  WebServiceContext joinContext()
    throws ContextNotFoundException;
  
  AppTierWS getAppTierWSSoapPort()
    throws ServiceException;
  
  AppTierWS getAppTierWSSoapPort(String username, String password)
    throws ServiceException;
  
  AppTierWS getAppTierWSSoapPort(byte[] username, byte[] password)
    throws ServiceException;
}
