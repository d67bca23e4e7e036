// UAB stand-in: a device, its attribute values by name in their order.
package research.ch.cern.unicos.core.extended.spec.model;

import java.util.LinkedHashMap;

public class DeviceTypeInstanceDTO extends LinkedHashMap<String, String> {

  private final String deviceTypeName;

  public DeviceTypeInstanceDTO(String deviceTypeName) {
    this.deviceTypeName = deviceTypeName;
  }

  public String getAttribute(String name) {
    return get(name);
  }

  @Override
  public String toString() {
    return deviceTypeName + super.toString();
  }
}
