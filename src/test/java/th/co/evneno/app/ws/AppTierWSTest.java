/*
 * Runs the generated AppTierWS client against an in-memory server started once for the whole
 * class, checking each operation through the string that result() builds. startServer picks a free
 * port, boots the server with fixed credentials and records the endpoint and WSDL URL that port()
 * and the tests use. All tests share one server store, so tests that add entries use distinct
 * names (crud, list1, list2, async, serial) to keep them apart. Other tests cover the ways
 * credentials can be passed, repointing and serializing a stub, and the service's context lookup.
 */
package th.co.evneno.app.ws;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.BeforeClass;
import org.junit.Test;

import apptier.AppTierWSServer;
import th.co.evneno.app.itf.AppTierResponse;
import th.co.evneno.app.itf.ConfigurationRequest;
import th.co.evneno.app.itf.ConfigurationResponse;
import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.context.ContextNotFoundException;

public class AppTierWSTest
{
  private static String endpoint;
  private static String wsdl;

  @BeforeClass
  public static void startServer()
    throws Exception
  {
    // Port 0 asks the OS for any free port; closing the socket releases it so the server can bind
    // it next.
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    // Passing a username and password makes the server require Basic authentication, so every port
    // used here must send user and secret.
    AppTierWSServer.main(new String[] {"" + port, "user", "secret"});
    endpoint = "http://localhost:" + port + "/AppTierWS/AppTierWS";
    wsdl = endpoint + "?WSDL";
  }

  /**
   * Each call builds a fresh service from the live WSDL and an authenticated port, so tests share
   * no client state.
   */
  private static AppTierWS port()
    throws Exception
  {
    return new AppTierWSService_Impl(wsdl).getAppTierWSSoapPort("user", "secret");
  }

  private static ConfigurationRequest request(String name, String value)
  {
    ConfigurationRequest request = new ConfigurationRequest();
    request.setConfigName(name);
    request.setConfigValue(value);
    return request;
  }

  /**
   * Gives null for a missing configuration, which string concatenation in result() then prints as
   * the word null.
   */
  private static String text(ConfigurationResponse configuration)
  {
    return configuration == null ? null : configuration.getConfigName() + "=" + configuration.getConfigValue();
  }

  /**
   * Joins code, message and configuration with spaces; for example, code 1, message "crud not
   * found" and no configuration give "1 crud not found null".
   */
  private static String result(AppTierResponse response)
  {
    return response.getResultCode() + " " + response.getResultMessage() + " " + text(response.getConfiguration());
  }

  @Test
  public void addGetUpdateDeleteAndTheirFailures()
    throws Exception
  {
    AppTierWS port = port();
    assertEquals("0 added crud=one", result(port.callAddData(request("crud", "one"))));
    // A second add with the same name is refused, and the following get shows the stored value is
    // still one.
    assertEquals("1 crud already exists null", result(port.callAddData(request("crud", "two"))));
    assertEquals("0 found crud=one", result(port.callGetData(request("crud", null))));
    assertEquals("0 updated crud=two", result(port.callUpdateData(request("crud", "two"))));
    // Delete still reports the value it removed.
    assertEquals("0 deleted crud=two", result(port.callDeleteData(request("crud", null))));
    // Once the entry is gone, get, update and delete all fail with code 1 and no configuration.
    assertEquals("1 crud not found null", result(port.callGetData(request("crud", null))));
    assertEquals("1 crud not found null", result(port.callUpdateData(request("crud", "three"))));
    assertEquals("1 crud not found null", result(port.callDeleteData(request("crud", null))));
  }

  @Test
  public void listAndLastConfiguration()
    throws Exception
  {
    AppTierWS port = port();
    port.callAddData(request("list1", "a"));
    port.callAddData(request("list2", "b"));
    // The store also holds entries from other tests, so the list is only checked to contain these
    // two entries in insertion order.
    String list = "";
    for (Object configuration : port.getListConfigurationResponse())
    {
      list += text((ConfigurationResponse)configuration) + " ";
    }
    assertTrue(list, list.contains("list1=a list2=b "));
    // Returns the configuration of the last successful call, here the add of list2.
    assertEquals("list2=b", text(port.getConfigurationResponse()));
  }

  @Test
  public void asyncCallsReachTheServer()
    throws Exception
  {
    AppTierWS port = port();
    // One context object is reused for every async call.
    AsyncPreCallContext context = new AsyncPreCallContext();
    port.callAddDataAsync(context, request("async", "one"));
    // A synchronous get right after the async add checks that the add already reached the server.
    assertEquals("0 found async=one", result(port.callGetData(request("async", null))));
    port.callUpdateDataAsync(context, request("async", "two"));
    assertEquals("0 found async=two", result(port.callGetData(request("async", null))));
    // These async reads have nothing to assert; they only have to complete without an exception.
    port.callGetDataAsync(context, request("async", null));
    port.getListConfigurationResponseAsync(context);
    port.getConfigurationResponseAsync(context);
    port.callDeleteDataAsync(context, request("async", null));
    assertEquals("1 async not found null", result(port.callGetData(request("async", null))));
  }

  @Test
  public void credentials()
    throws Exception
  {
    // Credentials may also be given as byte arrays.
    new AppTierWSService_Impl(wsdl).getAppTierWSSoapPort("user".getBytes(), "secret".getBytes()).getConfigurationResponse();
    HttpTransportInfo info = new HttpTransportInfo();
    info.setUsername("user".getBytes());
    info.setPassword("secret".getBytes());
    // Credentials put in a transport info object at construction let the no-argument port
    // authenticate.
    new AppTierWSService_Impl(wsdl, info).getAppTierWSSoapPort().getConfigurationResponse();
    try
    {
      // A wrong password makes the server answer 401, which the client raises as a RemoteException
      // whose message holds that status.
      new AppTierWSService_Impl(wsdl).getAppTierWSSoapPort("user", "wrong").getConfigurationResponse();
      fail();
    }
    catch (RemoteException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("401"));
    }
  }

  @Test
  public void savedWsdlRepointedAndSerialized()
    throws Exception
  {
    Stub port = (Stub)new AppTierWSService_Impl().getAppTierWSSoapPort("user", "secret");
    // The no-argument service reads a WSDL bundled with the client, whose endpoint is
    // localhost:7001 rather than the test server's port.
    assertEquals("http://localhost:7001/AppTierWS/AppTierWS", port._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
    // Repointing the endpoint property sends later calls to the running server.
    port._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    assertEquals("0 added serial=one", result(((AppTierWS)port).callAddData(request("serial", "one"))));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Writing the stub and reading it back must give a port that still reaches the repointed
    // endpoint with working credentials.
    new ObjectOutputStream(bytes).writeObject(port);
    AppTierWS copy = (AppTierWS)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals("0 found serial=one", result(copy.callGetData(request("serial", null))));
  }

  @Test
  public void joinContextAfterContext()
    throws Exception
  {
    AppTierWSService service = new AppTierWSService_Impl(wsdl);
    try
    {
      // joinContext fails until context() has created the context; after that both return the same
      // object.
      service.joinContext();
      fail();
    }
    catch (ContextNotFoundException e)
    {
    }
    assertSame(service.context(), service.joinContext());
  }
}
