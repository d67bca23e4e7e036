// UAB stand-in: the input files and the output file of a run.
package research.ch.cern.unicos.reverseengineering.algorithm.configuration;

import java.util.List;

public record ReverseEngineeringConfiguration(List<String> inputFiles, String outputFile) {
}
