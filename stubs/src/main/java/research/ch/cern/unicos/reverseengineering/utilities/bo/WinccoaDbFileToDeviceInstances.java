// UAB stand-in: names the devices of a WinCC OA export file.
package research.ch.cern.unicos.reverseengineering.utilities.bo;

import research.ch.cern.unicos.core.extended.spec.model.DeviceTypeInstanceDTO;

public abstract class WinccoaDbFileToDeviceInstances {

  protected abstract String extractInstanceName(DeviceTypeInstanceDTO instance);

  protected abstract String getDeviceTypeName(String nameInExportFile);
}
