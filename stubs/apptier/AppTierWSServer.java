// Stand-in for the AppTierWS server: keeps configurations in memory and answers SOAP through Apache Axis 1.4.
// Axis reads this class's bytecode to publish it: no lambdas here.
package apptier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import javax.xml.namespace.QName;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;

import th.co.evneno.app.itf.AppTierResponse;
import th.co.evneno.app.itf.ConfigurationRequest;
import th.co.evneno.app.itf.ConfigurationResponse;

public class AppTierWSServer
{
  // Axis makes a new object of this class for each request.
  private static Map<String, String> store = new LinkedHashMap<String, String>();
  private static ConfigurationResponse last = new ConfigurationResponse();

  public AppTierResponse callAddData(ConfigurationRequest request)
  {
    String name = request.getConfigName();
    if (store.containsKey(name))
    {
      return response("1", name + " already exists", null);
    }
    store.put(name, request.getConfigValue());
    return result("added", name);
  }

  public AppTierResponse callUpdateData(ConfigurationRequest request)
  {
    String name = request.getConfigName();
    if (store.containsKey(name))
    {
      store.put(name, request.getConfigValue());
    }
    return result("updated", name);
  }

  public AppTierResponse callGetData(ConfigurationRequest request)
  {
    return result("found", request.getConfigName());
  }

  public AppTierResponse callDeleteData(ConfigurationRequest request)
  {
    AppTierResponse response = result("deleted", request.getConfigName());
    store.remove(request.getConfigName());
    return response;
  }

  public Object[] getListConfigurationResponse()
  {
    Object[] list = new Object[store.size()];
    int i = 0;
    for (String name : store.keySet())
    {
      list[i++] = configuration(name);
    }
    return list;
  }

  public ConfigurationResponse getConfigurationResponse()
  {
    return last;
  }

  private static AppTierResponse result(String message, String name)
  {
    if (!store.containsKey(name))
    {
      return response("1", name + " not found", null);
    }
    last = configuration(name);
    return response("0", message, last);
  }

  private static AppTierResponse response(String code, String message, ConfigurationResponse configuration)
  {
    AppTierResponse response = new AppTierResponse();
    response.setResultCode(code);
    response.setResultMessage(message);
    response.setConfiguration(configuration);
    return response;
  }

  private static ConfigurationResponse configuration(String name)
  {
    ConfigurationResponse configuration = new ConfigurationResponse();
    configuration.setConfigName(name);
    configuration.setConfigValue(store.get(name));
    return configuration;
  }

  // Arguments: [port [username password]]
  public static void main(String[] args)
    throws IOException
  {
    final int port = args.length > 0 ? Integer.parseInt(args[0]) : 7001;
    final String auth = args.length > 2 ? "Basic " + Base64.getEncoder().encodeToString((args[1] + ":" + args[2]).getBytes()) : null;
    SOAPService service = new SOAPService(new RPCProvider());
    service.setOption("className", AppTierWSServer.class.getName());
    service.setOption("allowedMethods", "*");
    service.setStyle(Style.RPC);
    service.setUse(Use.ENCODED);
    TypeMapping mapping = service.getTypeMappingRegistry().getOrMakeTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    Class[] types = {ConfigurationRequest.class, ConfigurationResponse.class, AppTierResponse.class};
    for (Class type : types)
    {
      QName xmlType = new QName("java:th.co.evneno.app.itf", type.getSimpleName());
      mapping.register(type, xmlType, new BeanSerializerFactory(type, xmlType), new BeanDeserializerFactory(type, xmlType));
    }
    SimpleProvider provider = new SimpleProvider();
    provider.deployService("AppTierWS", service);
    final AxisServer engine = new AxisServer(provider);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/AppTierWS/AppTierWS", new HttpHandler()
    {
      public void handle(HttpExchange exchange)
        throws IOException
      {
        byte[] body;
        int status = 200;
        if (exchange.getRequestMethod().equals("GET"))
        {
          Scanner wsdl = new Scanner(AppTierWSServer.class.getResourceAsStream("/th/co/evneno/app/ws/AppTierWSService_saved_wsdl.wsdl"), "UTF-8");
          body = wsdl.useDelimiter("\\A").next().replace("localhost:7001", "localhost:" + port).getBytes("UTF-8");
        }
        else if (auth != null && !auth.equals(exchange.getRequestHeaders().getFirst("Authorization")))
        {
          exchange.sendResponseHeaders(401, -1);
          exchange.close();
          return;
        }
        else
        {
          MessageContext context = new MessageContext(engine);
          context.setRequestMessage(new Message(exchange.getRequestBody()));
          context.setTargetService("AppTierWS");
          Message response;
          try
          {
            engine.invoke(context);
            response = context.getResponseMessage();
          }
          catch (AxisFault fault)
          {
            response = new Message(fault);
            status = 500;
          }
          body = response.getSOAPPartAsBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
      }
    });
    server.start();
    System.out.println("AppTierWS listening on http://localhost:" + port + "/AppTierWS/AppTierWS");
  }
}
