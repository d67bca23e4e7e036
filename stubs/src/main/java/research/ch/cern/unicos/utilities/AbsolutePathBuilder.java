// UAB stand-in: path parameters as absolute folders.
package research.ch.cern.unicos.utilities;

import java.io.File;

public final class AbsolutePathBuilder {

  public static String getTechnicalPathParameter(String name) {
    return new File(System.getProperty(name)).getAbsolutePath() + File.separator;
  }

  public static String getApplicationPathParameter(String name) {
    return getTechnicalPathParameter(name);
  }
}
