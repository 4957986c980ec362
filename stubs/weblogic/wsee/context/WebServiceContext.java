// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.context;

public class WebServiceContext
{
}
