// UAB stand-in: the field names of a device type.
package research.ch.cern.unicos.reverseengineering.utilities.model;

import java.util.List;

public class DeviceTypeFormatDTO {

  final String deviceTypeName;
  List<String> format;

  public DeviceTypeFormatDTO(String deviceTypeName) {
    this.deviceTypeName = deviceTypeName;
  }

  public void setFormat(List<String> format) {
    this.format = format;
  }
}
