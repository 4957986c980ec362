/*
 * Declares the remote client contract for six operations, each offered as a blocking call and as
 * an Async twin; four operations take a ConfigurationRequest and two take no input. Every method
 * declares RemoteException, as methods of a java.rmi.Remote interface must, and the stub wraps all
 * transport and fault errors in it.
 */
package th.co.evneno.app.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

import th.co.evneno.app.itf.AppTierResponse;
import th.co.evneno.app.itf.ConfigurationRequest;
import th.co.evneno.app.itf.ConfigurationResponse;

import weblogic.wsee.async.AsyncPreCallContext;

public interface AppTierWS
  extends Remote
{
  AppTierResponse callDeleteData(ConfigurationRequest request)
    throws RemoteException;
  
  /**
   * The Async form takes an AsyncPreCallContext and returns void, so the caller gets no result
   * back from this call itself.
   */
  void callDeleteDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException;
  
  Object[] getListConfigurationResponse()
    throws RemoteException;
  
  void getListConfigurationResponseAsync(AsyncPreCallContext context)
    throws RemoteException;
  
  ConfigurationResponse getConfigurationResponse()
    throws RemoteException;
  
  void getConfigurationResponseAsync(AsyncPreCallContext context)
    throws RemoteException;
  
  AppTierResponse callAddData(ConfigurationRequest request)
    throws RemoteException;
  
  void callAddDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException;
  
  AppTierResponse callUpdateData(ConfigurationRequest request)
    throws RemoteException;
  
  void callUpdateDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException;
  
  AppTierResponse callGetData(ConfigurationRequest request)
    throws RemoteException;
  
  void callGetDataAsync(AsyncPreCallContext context, ConfigurationRequest request)
    throws RemoteException;
}
