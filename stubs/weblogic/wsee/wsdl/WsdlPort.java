// Stand-in for WebLogic's web-service client runtime.
package weblogic.wsee.wsdl;

import javax.xml.namespace.QName;

public class WsdlPort
{
  private QName name;
  private String address;

  public WsdlPort(QName name, String address)
  {
    this.name = name;
    this.address = address;
  }

  public QName getName()
  {
    return this.name;
  }

  public String getAddress()
  {
    return this.address;
  }
}
