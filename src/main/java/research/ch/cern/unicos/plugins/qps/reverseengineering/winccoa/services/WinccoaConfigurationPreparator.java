/*
 * Supplies the base preparator with a suffix taken from an export file name.
 */
package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa.services;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.qps.reverseengineering.commons.service.AbstractConfigurationPreparator;

/**
 * Configuration preparator for WinCC OA export files; derives the suffix from names like "xxx_suffix.txt".
 *
 */
@Named
public class WinccoaConfigurationPreparator extends AbstractConfigurationPreparator {

  private final Pattern namePattern = Pattern.compile(".*_(.+)\\.txt");

  @Override
  protected String getSuffix(String filename) {
    String suffix = "";
    Matcher m = namePattern.matcher(filename);
    // The greedy ".*" makes the suffix the text after the last underscore, so "a_b_c.txt" gives
    // "_c". A name with no match, such as "abc.txt", gives an empty suffix.
    if (m.find()) {
      suffix = "_" + m.group(1);
    }
    return suffix;
  }
}
