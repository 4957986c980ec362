// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.tools.clientgen.stubgen;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Stub;

// A serialized stub: read back, it is the same port of a new service, with the same properties.
public class StubSerialWrapper
  implements Serializable
{
  private String serviceName;
  private String portName;
  private Map properties;

  public StubSerialWrapper(String serviceName, String portName, Map properties)
  {
    this.serviceName = serviceName;
    this.portName = portName;
    this.properties = properties;
  }

  private Object readResolve()
    throws ObjectStreamException
  {
    try
    {
      Object service = Class.forName(this.serviceName + "_Impl").newInstance();
      Stub stub = (Stub)service.getClass().getMethod("get" + this.portName).invoke(service);
      for (Iterator i = this.properties.entrySet().iterator(); i.hasNext();)
      {
        Map.Entry property = (Map.Entry)i.next();
        stub._setProperty((String)property.getKey(), property.getValue());
      }
      return stub;
    }
    catch (Exception e)
    {
      throw (InvalidObjectException)new InvalidObjectException(e.toString()).initCause(e);
    }
  }
}
