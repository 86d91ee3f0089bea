// Stand-in for mp4parser's FileDataSourceImpl (bundled by R8 under an invented name): a data source over a
// file channel, named after the file.
package isocore;

import app.container.DataSource;

public class FileDataSource extends DataSource {
    public String getFilename() {
        return name;
    }

    public void setFilename(String filename) {
        this.name = filename;
    }
}
