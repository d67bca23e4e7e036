// UAB stand-in: writes a specification from WinCC OA export files.
package research.ch.cern.unicos.reverseengineering.utilities.bo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import research.ch.cern.unicos.core.extended.spec.model.DeviceTypeInstanceDTO;
import research.ch.cern.unicos.reverseengineering.algorithm.configuration.ReverseEngineeringConfiguration;
import research.ch.cern.unicos.reverseengineering.utilities.model.DeviceTypeFormatDataDTO;
import research.ch.cern.unicos.utilities.CoreManager;

public abstract class WinccoaDbFileToSpec {

  protected final JythonTemplatesProcessor templatesProcessor = new JythonTemplatesProcessor();

  @Inject
  private WinccoaDbFileToDeviceInstances dbFileToDeviceInstances;

  private String winccoaGlobalTemplatesFolder;
  private String winccoaUserTemplatesFolder;
  private List<String> deviceTypeList;

  protected abstract void loadWinccoaGeneratorParameters();

  protected abstract String getDeviceFormatFunctionName();

  public abstract String getWinccoaGeneratorId();

  protected abstract DeviceTypeFormatDataDTO getDeviceTypeFormats();

  protected CoreManager getCoreManager() {
    return new CoreManager();
  }

  protected void setWinccoaTypeTemplatesFolder(String folder) {
  }

  protected void setWinccoaGlobalTemplatesFolder(String folder) {
    winccoaGlobalTemplatesFolder = folder;
  }

  protected String getWinccoaRevEngGlobalTemplatesFolder() {
    return winccoaGlobalTemplatesFolder;
  }

  protected void setWinccoaTemplatesPrefix(String prefix) {
  }

  protected void setWinccoaUserTemplatesFolder(String folder) {
    winccoaUserTemplatesFolder = folder;
  }

  protected String getWinccoaUserTemplatesFolder() {
    return winccoaUserTemplatesFolder;
  }

  protected void setDeviceTypeList(List<String> deviceTypeList) {
    this.deviceTypeList = deviceTypeList;
  }

  protected List<String> getDeviceTypeList() {
    return deviceTypeList;
  }

  public void createSpec(ReverseEngineeringConfiguration configuration) throws IOException {
    loadWinccoaGeneratorParameters();
    DeviceTypeFormatDataDTO formats = getDeviceTypeFormats();
    List<String> spec = new ArrayList<>();
    for (String inputFile : configuration.inputFiles()) {
      for (String line : Files.readAllLines(Paths.get(inputFile))) {
        String[] fields = line.split(";", -1);
        String deviceTypeName = dbFileToDeviceInstances.getDeviceTypeName(fields[0]);
        List<String> format = formats.get(deviceTypeName);
        if (line.startsWith("#") || format == null) {
          continue;
        }
        DeviceTypeInstanceDTO instance = new DeviceTypeInstanceDTO(deviceTypeName);
        for (int i = 0; i < format.size(); i++) {
          instance.put(format.get(i), fields[i + 1]);
        }
        spec.add(dbFileToDeviceInstances.extractInstanceName(instance) + ": " + instance);
      }
    }
    Files.write(Paths.get(configuration.outputFile()), spec);
  }
}
