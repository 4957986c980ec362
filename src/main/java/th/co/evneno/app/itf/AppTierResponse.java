/*
 * Holds the outcome of one service call as a bean: a result code, a message and a configuration,
 * each read and written through its getter and setter.
 */
package th.co.evneno.app.itf;

public class AppTierResponse
{
  private String resultCode;
  private String resultMessage;
  /**
   * May be null when a call returns no configuration; the test's text helper checks for that
   * before reading it.
   */
  private ConfigurationResponse configuration;

  public String getResultCode()
  {
    return this.resultCode;
  }

  public void setResultCode(String resultCode)
  {
    this.resultCode = resultCode;
  }

  public String getResultMessage()
  {
    return this.resultMessage;
  }

  public void setResultMessage(String resultMessage)
  {
    this.resultMessage = resultMessage;
  }

  public ConfigurationResponse getConfiguration()
  {
    return this.configuration;
  }

  public void setConfiguration(ConfigurationResponse configuration)
  {
    this.configuration = configuration;
  }
}
