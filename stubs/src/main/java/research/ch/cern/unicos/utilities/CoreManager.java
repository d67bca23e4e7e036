// UAB stand-in: the way to its parameters.
package research.ch.cern.unicos.utilities;

public class CoreManager {

  public TechnicalParametersBroker getTechnicalParametersBroker() {
    return new TechnicalParametersBroker();
  }

  public static class TechnicalParametersBroker {

    public XMLConfigMapper getXMLConfigMapper() {
      return new XMLConfigMapper();
    }
  }
}
