package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.plugins.qps.reverseengineering.commons.service.QpsReverseEngineeringService;
import research.ch.cern.unicos.reverseengineering.algorithm.configuration.ReverseEngineeringConfiguration;
import research.ch.cern.unicos.reverseengineering.plugin.scada.WinCCOAReverseEngineeringBase;

/**
 * {@link WinCCOAQpsReverseEngineering} is the implementation of the plugin for QPS reverse engineering for WinCC OA.
 *
 */
@Named
public final class WinCCOAQpsReverseEngineering extends WinCCOAReverseEngineeringBase {

  public static final String APP_CONTEXT = "spring/qps-winccoa.xml";
  private static WinCCOAQpsReverseEngineering PLUGIN = null;

  @Inject
  private QpsReverseEngineeringService qpsReverseEngineeringService;

  @Override
  protected void generate() throws Exception {
    try {
      initialize(false);

      // read the configuration from the Config manager
      ReverseEngineeringConfiguration configuration = getConfig();

      qpsReverseEngineeringService.perform(configuration);

      // Progress is set only after perform returns without throwing.
      setGenerationPercentage(95);

    } catch (Exception e) {
      // Any failure, including one from the service, is rethrown as a GenerationException that
      // carries only the message.
      throw new GenerationException(e.getMessage());
    }
  }

  private WinCCOAQpsReverseEngineering() {
    // Uses the same generator id that QpsWinCCOADbFileToSpec.getWinccoaGeneratorId returns. The
    // constructor is private, so instances come only from getPluginManager.
    super("WinccOAGenerator");
  }

  /**
   * Gets the Id of the plug-in used to register it in the UNICOS PluginManager.
   *
   * @return the identifier of the Plugin
   */
  @Override
  public String getId() {
    return "WinCCOAQpsReverseEngineering";
  }

  /**
   * Gets the Singleton instance of the plug-in.
   *
   * @return the singleton
   */
  public static WinCCOAQpsReverseEngineering getPluginManager() {
    // The instance is created on the first call only, from the Spring context in APP_CONTEXT.
    // Later calls return that same instance.
    if (PLUGIN == null) {
      PLUGIN = loadSpringAppContext(WinCCOAQpsReverseEngineering.class, APP_CONTEXT);
    }
    return PLUGIN;
  }
}
