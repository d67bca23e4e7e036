/*
 * Writes one specification per input file: the injected preparator's prepare turns the
 * configuration into single-file configurations, and the injected converter's createSpec runs on
 * each in the order the list gives.
 */
package research.ch.cern.unicos.plugins.qps.reverseengineering.commons.service;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.reverseengineering.algorithm.configuration.ReverseEngineeringConfiguration;
import research.ch.cern.unicos.reverseengineering.utilities.bo.WinccoaDbFileToSpec;

/**
 * This service writes a QPS specification for each input file of the configuration.
 *
 */
@Named
public class QpsReverseEngineeringService {

  /**
   * The declared type is abstract, so the injector must supply a concrete subclass, whose
   * getSuffix names each output file.
   */
  @Inject
  private AbstractConfigurationPreparator configurationPreparator;

  @Inject
  private WinccoaDbFileToSpec dbFileToSpec;

  public void perform(final ReverseEngineeringConfiguration configuration) throws IOException {
    // An IOException from any file ends the loop, so the files after it get no createSpec call.
    for (ReverseEngineeringConfiguration fileConfiguration : configurationPreparator.prepare(configuration)) {
      dbFileToSpec.createSpec(fileConfiguration);
    }
  }
}
