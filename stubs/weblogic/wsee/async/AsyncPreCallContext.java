// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.async;

public class AsyncPreCallContext
{
}
