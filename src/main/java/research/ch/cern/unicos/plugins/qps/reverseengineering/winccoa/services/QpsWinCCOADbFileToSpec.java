/*
 * Gives the base spec builder its WinCC OA template folders, generator id and one field format per
 * configured device type, where each format comes from running a Jython template.
 * loadWinccoaGeneratorParameters reads technical and application parameters into folder settings
 * and the device type list. getDeviceTypeFormats then walks that list and builds one
 * DeviceTypeFormatDTO per entry with getDeviceTypeFormat.
 */
package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa.services;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

import org.python.core.PyObject;
import org.python.core.PyString;

import research.ch.cern.unicos.reverseengineering.utilities.bo.WinccoaDbFileToSpec;
import research.ch.cern.unicos.reverseengineering.utilities.model.DeviceTypeFormatDTO;
import research.ch.cern.unicos.reverseengineering.utilities.model.DeviceTypeFormatDataDTO;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * This service reads the *.txt files and builds the QPS specification.
 *
 */
@Named
public class QpsWinCCOADbFileToSpec extends WinccoaDbFileToSpec {

  @Override
  protected void loadWinccoaGeneratorParameters() {
    XMLConfigMapper config = getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper();

    // The type and global rules folders are joined to this folder by plain string concatenation,
    // so no separator is added between them.
    String templatesFolder =
        AbsolutePathBuilder
            .getTechnicalPathParameter(getWinccoaGeneratorId() + ":Templates:TemplatesFolder");

    setWinccoaTypeTemplatesFolder(templatesFolder + config
        .getTechnicalParameter(getWinccoaGeneratorId() + ":Templates:TypeRulesFolder"));
    setWinccoaGlobalTemplatesFolder(templatesFolder + config
        .getTechnicalParameter(getWinccoaGeneratorId() + ":Templates:GlobalRulesFolder"));
    setWinccoaTemplatesPrefix(config
        .getTechnicalParameter(getWinccoaGeneratorId() + ":GeneralData:TemplatesPrefix"));
    setWinccoaUserTemplatesFolder(
        AbsolutePathBuilder.getApplicationPathParameter("GeneralData:SharedTemplatesFolder"));

    // Each entry of this list later gets exactly one format in getDeviceTypeFormats.
    setDeviceTypeList(config.getApplicationParameterStringList("DeviceTypeDefinitions"));
  }

  @Override
  protected String getDeviceFormatFunctionName() {
    return "getFormat";
  }

  @Override
  public String getWinccoaGeneratorId() {
    return "WinccOAGenerator";
  }

  @Override
  protected DeviceTypeFormatDataDTO getDeviceTypeFormats() {
    // Clearing first stops folders added by earlier calls from building up in the Jython search
    // path.
    templatesProcessor.clearPath();

    // Add reverse engineering global template folder to the Jython path
    templatesProcessor.addSystemPath(new File(getWinccoaRevEngGlobalTemplatesFolder()));
    templatesProcessor.addSystemPath(new File(getWinccoaUserTemplatesFolder()));
    // Get the device types
    List<String> dTypes = getDeviceTypeList();

    // collect the format of each device type
    DeviceTypeFormatDataDTO formats = new DeviceTypeFormatDataDTO();
    for (String deviceTypeName : dTypes) {
      // Every device type uses the same FormatGetter.py template; only the type name passed to
      // getFormat changes.
      String templatePath = getWinccoaRevEngGlobalTemplatesFolder() + "FormatGetter.py";
      DeviceTypeFormatDTO deviceFormat = getDeviceTypeFormat(templatePath, deviceTypeName);
      formats.addDeviceTypeFormat(deviceFormat);
    }

    return formats;
  }

  private DeviceTypeFormatDTO getDeviceTypeFormat(String templatePath, String deviceTypeName) {
    DeviceTypeFormatDTO deviceFormat = new DeviceTypeFormatDTO(deviceTypeName);

    // Get the template instance for the file in the parameter
    PyObject template = templatesProcessor.getTemplateInstance(templatePath, "FormatGetter");
    // the getFormat function gets all format as a single string line, with
    // the fields separated by ";"
    PyObject result = template.invoke(getDeviceFormatFunctionName(), new PyObject[] { new PyString(deviceTypeName) });
    // When the call returns null, the DTO is still returned and added to the formats, but with no
    // format set.
    if (result != null) {
      String formatString = result.toString();
      // a trailing "]" should be excluded
      if (formatString.endsWith("]")) {
        // For example "a;b;c]" becomes "a;b;c" and then the list [a, b, c]; String.split also
        // drops trailing empty fields, so "a;b;" gives [a, b].
        formatString = formatString.substring(0, formatString.length() - 1);
      }
      List<String> format = Arrays.asList(formatString.split(";"));
      deviceFormat.setFormat(format);
    }
    return deviceFormat;
  }
}
