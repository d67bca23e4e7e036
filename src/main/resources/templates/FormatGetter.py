# The names of the fields after the device type field, by QPS device type.


class FormatGetter:

    formats = {
        "QPS_Crate": ["Device name (Device Identifier)", "Description"],
        "QPS_Board": ["Device name (Device Identifier)", "Description", "Crate"],
    }

    def getFormat(self, deviceTypeName):
        return ";".join(self.formats[deviceTypeName])
