package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa.services;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

/**
 * Device type names in external configuration files may differ from those in the specification file, hence some
 * mapping is necessary. The responsibility of this service is providing this translation.
 *
 */
@Named
public class QpsDeviceTypeMapper {

  private final Map<String, String> typeNamesMapping = new HashMap<>();

  /**
   * Returns the mapped name when one exists. Otherwise the name is returned unchanged, so unmapped
   * device types pass through as they are.
   */
  public String getName(String nameInExportFile) {
    if (containsKey(nameInExportFile)) {
      return get(nameInExportFile);
    }
    return nameInExportFile;
  }

  private boolean containsKey(String nameInExportFile) {
    return this.typeNamesMapping.containsKey(nameInExportFile);
  }

  private String get(String nameInExportFile) {
    return this.typeNamesMapping.get(nameInExportFile);
  }
}
