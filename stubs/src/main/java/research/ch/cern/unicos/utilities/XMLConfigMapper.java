// UAB stand-in: its parameters, read from the system properties.
package research.ch.cern.unicos.utilities;

import java.util.Arrays;
import java.util.List;

public class XMLConfigMapper {

  public String getTechnicalParameter(String name) {
    return System.getProperty(name);
  }

  public List<String> getApplicationParameterStringList(String name) {
    return Arrays.asList(System.getProperty(name).split(","));
  }
}
