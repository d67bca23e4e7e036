/*
 * Adapts the generic instance reader to QPS: an instance's name is read from its "Device name
 * (Device Identifier)" attribute, and export-file type names go through QpsDeviceTypeMapper.
 */
package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa.services;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.core.extended.spec.model.DeviceTypeInstanceDTO;
import research.ch.cern.unicos.reverseengineering.utilities.bo.WinccoaDbFileToDeviceInstances;

/**
 * This service reads the *.txt files and updates the DeviceTypeInstanceDTO.
 *
 */
@Named
public class QpsWinccoaDbFileToDeviceInstances extends WinccoaDbFileToDeviceInstances {

  @Inject
  private QpsDeviceTypeMapper qpsDeviceTypeMapper;

  @Override
  protected String extractInstanceName(final DeviceTypeInstanceDTO instance) {
    return instance.getAttribute("Device name (Device Identifier)");
  }

  /**
   * A name with no mapping comes back unchanged.
   */
  @Override
  protected String getDeviceTypeName(final String nameInExportFile) {
    return qpsDeviceTypeMapper.getName(nameInExportFile);
  }
}
