// UAB stand-in: the field names by device type name.
package research.ch.cern.unicos.reverseengineering.utilities.model;

import java.util.HashMap;
import java.util.List;

public class DeviceTypeFormatDataDTO extends HashMap<String, List<String>> {

  public void addDeviceTypeFormat(DeviceTypeFormatDTO deviceTypeFormat) {
    put(deviceTypeFormat.deviceTypeName, deviceTypeFormat.format);
  }
}
