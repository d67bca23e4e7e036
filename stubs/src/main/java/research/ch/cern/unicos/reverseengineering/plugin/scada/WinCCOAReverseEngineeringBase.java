// UAB stand-in: the plug-in base and the start that runs it.
package research.ch.cern.unicos.reverseengineering.plugin.scada;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import research.ch.cern.unicos.reverseengineering.algorithm.configuration.ReverseEngineeringConfiguration;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

public abstract class WinCCOAReverseEngineeringBase {

  private int generationPercentage;

  protected WinCCOAReverseEngineeringBase(String generatorId) {
  }

  public abstract String getId();

  protected abstract void generate() throws Exception;

  protected void initialize(boolean interactive) {
    generationPercentage = 0;
  }

  protected void setGenerationPercentage(int percentage) {
    generationPercentage = percentage;
  }

  protected ReverseEngineeringConfiguration getConfig() {
    return new ReverseEngineeringConfiguration(
        new XMLConfigMapper().getApplicationParameterStringList("ReverseEngineering:InputFiles"),
        System.getProperty("ReverseEngineering:OutputFile"));
  }

  protected static <T> T loadSpringAppContext(Class<T> pluginClass, String appContext) {
    return new ClassPathXmlApplicationContext(appContext).getBean(pluginClass);
  }

  public static void loadApplicationParameters(String xmlFile) throws IOException {
    try (InputStream in = new FileInputStream(xmlFile)) {
      System.getProperties().loadFromXML(in);
    }
  }

  // Runs a plug-in as UAB does: args[0] names its class, args[1] the parameters file
  public static void main(String[] args) throws Exception {
    loadApplicationParameters(args[1]);
    WinCCOAReverseEngineeringBase plugin =
        (WinCCOAReverseEngineeringBase) Class.forName(args[0]).getMethod("getPluginManager").invoke(null);
    plugin.generate();
    System.out.println(plugin.getId() + ": " + plugin.generationPercentage + "%");
  }
}
