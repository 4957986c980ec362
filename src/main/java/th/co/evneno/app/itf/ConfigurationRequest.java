/*
 * Names one configuration entry and, for add and update calls, its value; get and delete requests
 * may leave the value null.
 */
package th.co.evneno.app.itf;

public class ConfigurationRequest
{
  private String configName;
  private String configValue;

  public String getConfigName()
  {
    return this.configName;
  }

  public void setConfigName(String configName)
  {
    this.configName = configName;
  }

  public String getConfigValue()
  {
    return this.configValue;
  }

  public void setConfigValue(String configValue)
  {
    this.configValue = configValue;
  }
}
