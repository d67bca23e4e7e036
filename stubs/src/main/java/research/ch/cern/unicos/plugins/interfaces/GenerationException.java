// UAB stand-in: the error a generation reports.
package research.ch.cern.unicos.plugins.interfaces;

public class GenerationException extends Exception {

  public GenerationException(String message) {
    super(message);
  }
}
