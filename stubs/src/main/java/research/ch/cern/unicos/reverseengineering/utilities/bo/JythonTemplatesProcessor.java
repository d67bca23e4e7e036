// UAB stand-in: runs Jython templates.
package research.ch.cern.unicos.reverseengineering.utilities.bo;

import java.io.File;

import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

public class JythonTemplatesProcessor {

  private PythonInterpreter interpreter;

  public void clearPath() {
    interpreter = new PythonInterpreter(null, new PySystemState());
  }

  public void addSystemPath(File folder) {
    interpreter.getSystemState().path.append(new PyString(folder.getAbsolutePath()));
  }

  public PyObject getTemplateInstance(String path, String className) {
    interpreter.execfile(path);
    return interpreter.get(className).__call__();
  }
}
