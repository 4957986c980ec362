// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.context;

public class ContextNotFoundException
  extends Exception
{
}
