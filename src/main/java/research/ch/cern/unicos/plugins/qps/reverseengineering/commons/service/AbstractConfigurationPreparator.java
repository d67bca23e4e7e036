package research.ch.cern.unicos.plugins.qps.reverseengineering.commons.service;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import research.ch.cern.unicos.reverseengineering.algorithm.configuration.ReverseEngineeringConfiguration;

/**
 * Splits a configuration into one per input file, each with its own output file named with the file's suffix.
 *
 */
public abstract class AbstractConfigurationPreparator {

  /**
   * Gives one configuration per input file, in input order, and an empty list when there are none.
   * The suffix is appended with no separator: "target/QPS_spec" plus "_A12" gives
   * "target/QPS_spec_A12". Files with equal suffixes share one output path.
   */
  public List<ReverseEngineeringConfiguration> prepare(ReverseEngineeringConfiguration configuration) {
    List<ReverseEngineeringConfiguration> configurations = new ArrayList<>();
    for (String inputFile : configuration.inputFiles()) {
      configurations.add(new ReverseEngineeringConfiguration(List.of(inputFile),
          configuration.outputFile() + getSuffix(new File(inputFile).getName())));
    }
    return configurations;
  }

  /**
   * Receives the file name without its folder. The result is appended as it stands, so it must
   * carry any separator it needs.
   */
  protected abstract String getSuffix(String filename);
}
