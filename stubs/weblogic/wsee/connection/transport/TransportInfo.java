// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.connection.transport;

import java.io.Serializable;

public interface TransportInfo
  extends Serializable
{
}
