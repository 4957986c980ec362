/*
 * Runs a command-line client against a live AppTierWS endpoint. It builds the service from the
 * WSDL location in the first argument, adds a "greeting" configuration, reads it back and prints
 * every configuration the server lists.
 */
package th.co.evneno.app.ws;

import th.co.evneno.app.itf.AppTierResponse;
import th.co.evneno.app.itf.ConfigurationRequest;
import th.co.evneno.app.itf.ConfigurationResponse;

// Arguments: wsdlLocation [username password]
public class AppTierWSExample
{
  public static void main(String[] args)
    throws Exception
  {
    AppTierWSService service = new AppTierWSService_Impl(args[0]);
    // Credentials are sent only when both a username and a password are given; with fewer than
    // three arguments the unauthenticated port is used.
    AppTierWS port = args.length > 2 ? service.getAppTierWSSoapPort(args[1], args[2]) : service.getAppTierWSSoapPort();
    ConfigurationRequest request = new ConfigurationRequest();
    request.setConfigName("greeting");
    request.setConfigValue("hello");
    AppTierResponse added = port.callAddData(request);
    System.out.println("callAddData: " + added.getResultCode() + " " + added.getResultMessage());
    AppTierResponse got = port.callGetData(request);
    System.out.println("callGetData: " + got.getResultCode() + " " + got.getConfiguration().getConfigName() + " = " + got.getConfiguration().getConfigValue());
    System.out.println("getListConfigurationResponse:");
    Object[] list = port.getListConfigurationResponse();
    for (int i = 0; i < list.length; i++)
    {
      // The list comes back as a plain Object[], so each element is cast to the response bean.
      ConfigurationResponse configuration = (ConfigurationResponse)list[i];
      System.out.println("  " + configuration.getConfigName() + " = " + configuration.getConfigValue());
    }
  }
}
