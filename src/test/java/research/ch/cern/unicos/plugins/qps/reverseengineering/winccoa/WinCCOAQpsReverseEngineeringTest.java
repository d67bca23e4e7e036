/*
 * Runs the WinCC OA QPS plug-in against the example application parameters, checks two
 * specification files it writes, and expects a GenerationException when DeviceTypeDefinitions
 * lists QPS_Board and QPS_Magnet.
 */
package research.ch.cern.unicos.plugins.qps.reverseengineering.winccoa;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.reverseengineering.plugin.scada.WinCCOAReverseEngineeringBase;

public class WinCCOAQpsReverseEngineeringTest {

  /**
   * Runs before every test, so each test starts from the example parameters.
   */
  @Before
  public void loadApplicationParameters() throws Exception {
    WinCCOAReverseEngineeringBase.loadApplicationParameters("example/UnicosApplication.xml");
  }

  @Test
  public void writesOneSpecificationPerExportFile() throws Exception {
    // Deleting first means the check below can pass only on a file written by this run.
    Files.deleteIfExists(Path.of("target/QPS_spec_A12"));
    WinCCOAQpsReverseEngineering.getPluginManager().generate();
    // Only the second line is checked, so the file must hold at least two lines.
    assertEquals("B1.A12: QPS_Board{Device name (Device Identifier)=B1.A12, Description=Board 1 of sector A12, "
        + "Crate=CR.A12}", Files.readAllLines(Path.of("target/QPS_spec_A12")).get(1));
    // Here the whole content is compared, so any extra line fails the test.
    assertEquals(List.of("CR.R1: QPS_Crate{Device name (Device Identifier)=CR.R1, Description=Spare crate}"),
        Files.readAllLines(Path.of("target/QPS_spec")));
  }

  @Test(expected = GenerationException.class)
  public void failsOnADeviceTypeWithoutFormat() throws Exception {
    // The property is never cleared and stays set in the JVM for later tests, unless a later
    // parameter load sets the same key.
    System.setProperty("DeviceTypeDefinitions", "QPS_Board,QPS_Magnet");
    WinCCOAQpsReverseEngineering.getPluginManager().generate();
  }
}
