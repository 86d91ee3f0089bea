/*
 * Plain mutable holders arranged as a tree of nested beans: the top level keeps two parts, one
 * wrapping a single file record with two string fields, the other a list of strings. Each getter
 * hands back the stored reference and each setter overwrites it, with no checks or defaults, so
 * any part reads as null until set.
 */
package cn.taltenex.mercury.main.mars.fota.data;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class RomDownloadModel {
        private FILELISTBean FILE_LIST;
        private SLAVELISTBean SLAVE_LIST;

        public FILELISTBean getFILE_LIST() {
            return FILE_LIST;
        }

        public SLAVELISTBean getSLAVE_LIST() {
            return SLAVE_LIST;
        }

        public void setFILE_LIST(FILELISTBean FILE_LIST) {
            this.FILE_LIST = FILE_LIST;
        }

        public void setSLAVE_LIST(SLAVELISTBean SLAVE_LIST) {
            this.SLAVE_LIST = SLAVE_LIST;
        }

        public static class FILELISTBean {
            private FILEBean FILE;

            public FILEBean getFILE() {
                return FILE;
            }

            public void setFILE(FILEBean FILE) {
                this.FILE = FILE;
            }

            public static class FILEBean {
                private String DOWNLOAD_URL;
                private String FILE_ID;

                public String getDOWNLOAD_URL() {
                    return DOWNLOAD_URL;
                }

                public String getFILE_ID() {
                    return FILE_ID;
                }

                public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
                    this.DOWNLOAD_URL = DOWNLOAD_URL;
                }

                public void setFILE_ID(String FILE_ID) {
                    this.FILE_ID = FILE_ID;
                }
            }
        }

        public static class SLAVELISTBean {
            /**
             * With inline=true Simple XML reads the repeated SLAVE elements directly under this
             * bean's element, with no wrapper element, one string per entry.
             */
            @ElementList(entry="SLAVE",inline=true)
            private List<String> SLAVE;

            /**
             * Returns the live list, not a copy, so changes made by the caller show up in this
             * bean.
             */
            public List<String> getSLAVE() {
                return SLAVE;
            }

            public void setSLAVE(List<String> SLAVE) {
                this.SLAVE = SLAVE;
            }
        }
    }
