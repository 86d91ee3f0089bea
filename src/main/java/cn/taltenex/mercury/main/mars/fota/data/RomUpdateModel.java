/*
 * Mutable holder for an XML document read with Simple XML: the top level binds seven named child
 * elements, four to nested bean types and three to strings. Version data, firmware file data, a
 * one-field wrapper and a bean of forty-seven short-named strings each sit in their own static
 * nested class, reached only through the parent's getters. No method computes or checks anything;
 * every accessor stores or returns a reference as is. Most leaf values are Strings, so any that
 * hold numbers stay text until a caller parses them; only FILESET_COUNT and FW_ID are int. Only
 * the top-level fields here carry binding annotations.
 */
package cn.taltenex.mercury.main.mars.fota.data;

import org.simpleframework.xml.Element;

public class RomUpdateModel {

        @Element(
                name = "CUREF"
        )
        private String CUREF;
        /**
         * The one optional element: when the DESCRIPTION child is absent the read still succeeds
         * and this stays null, so callers of getDESCRIPTION must handle null.
         */
        @Element(name = "DESCRIPTION",required = false)
        private DESCRIPTIONBean DESCRIPTION;
        /**
         * Bound as plain text and kept exactly as read; this class gives the string no meaning and
         * no check.
         */
        @Element(name = "ENCODING_ERROR")
        private String ENCODING_ERROR;
        /**
         * Holds one firmware bean whose FILESET in turn holds one FILE, so the chain FIRMWARE,
         * FILESET, FILE has no list at any level.
         */
        @Element(name = "FIRMWARE")
        private FIRMWAREBean FIRMWARE;
        /**
         * Wraps a single string, SPOP_NB, not a collection.
         */
        @Element(name = "SPOP_LIST")
        private SPOPLISTBean SPOP_LIST;
        /**
         * Separate from the DESCRIPTION bean: a single string and, unlike DESCRIPTION, required.
         */
        @Element(name = "UPDATE_DESC")
        private String UPDATE_DESC;
        /**
         * Groups the FV, TV, SVN and TYPE strings with a nested release bean; nothing here
         * compares or orders them, so any version comparison is left to callers.
         */
        @Element(name = "VERSION")
        private VERSIONBean VERSION;

        public String getCUREF() {
            return CUREF;
        }

        public DESCRIPTIONBean getDESCRIPTION() {
            return DESCRIPTION;
        }

        public String getENCODING_ERROR() {
            return ENCODING_ERROR;
        }

        /**
         * Returns null on an object built by hand without setFIRMWARE, so a chain such as
         * getFIRMWARE().getFILESET().getFILE() needs a null check at each step.
         */
        public FIRMWAREBean getFIRMWARE() {
            return FIRMWARE;
        }

        public SPOPLISTBean getSPOP_LIST() {
            return SPOP_LIST;
        }

        public String getUPDATE_DESC() {
            return UPDATE_DESC;
        }

        public VERSIONBean getVERSION() {
            return VERSION;
        }

        /**
         * Setters replace the field without checks; passing null clears a value filled earlier,
         * and the matching getter then returns null.
         */
        public void setCUREF(String CUREF) {
            this.CUREF = CUREF;
        }

        public void setDESCRIPTION(DESCRIPTIONBean DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public void setENCODING_ERROR(String ENCODING_ERROR) {
            this.ENCODING_ERROR = ENCODING_ERROR;
        }

        public void setFIRMWARE(FIRMWAREBean FIRMWARE) {
            this.FIRMWARE = FIRMWARE;
        }

        public void setSPOP_LIST(SPOPLISTBean SPOP_LIST) {
            this.SPOP_LIST = SPOP_LIST;
        }

        public void setUPDATE_DESC(String UPDATE_DESC) {
            this.UPDATE_DESC = UPDATE_DESC;
        }

        public void setVERSION(VERSIONBean VERSION) {
            this.VERSION = VERSION;
        }

        /**
         * Holds four version strings and one RELEASEINFOBean; all start null and stay so until
         * set.
         */
        public static class VERSIONBean {
            private String FV;
            private RELEASEINFOBean RELEASE_INFO;
            private String SVN;
            private String TV;
            private String TYPE;

            public String getFV() {
                return FV;
            }

            public RELEASEINFOBean getRELEASE_INFO() {
                return RELEASE_INFO;
            }

            public String getSVN() {
                return SVN;
            }

            public String getTV() {
                return TV;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setFV(String FV) {
                this.FV = FV;
            }

            /**
             * Replaces the whole nested bean; fields of the previous RELEASEINFOBean are not
             * merged into the new one.
             */
            public void setRELEASE_INFO(RELEASEINFOBean RELEASE_INFO) {
                this.RELEASE_INFO = RELEASE_INFO;
            }

            public void setSVN(String SVN) {
                this.SVN = SVN;
            }

            public void setTV(String TV) {
                this.TV = TV;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            /**
             * Keeps each date and time part as its own String rather than one date value, so
             * building a real date means parsing year, month, day, hour, minute, second and
             * timezone together; nothing here checks that they are present, numeric or in range.
             */
            public static class RELEASEINFOBean {
                private String Android_app_version;
                private String day;
                private String hour;
                private String iOS_app_version;
                private String minute;
                private String month;
                /**
                 * A single String even though the name is plural; how several entries are
                 * separated inside it is not decided by this class.
                 */
                private String need_force_update_versions;
                private String publisher;
                private String second;
                private String timezone;
                private String year;

                /**
                 * Accessor names keep each field's own spelling, so this one has a capital after
                 * get while getiOS_app_version keeps its lowercase i.
                 */
                public String getAndroid_app_version() {
                    return Android_app_version;
                }

                public String getDay() {
                    return day;
                }

                public String getHour() {
                    return hour;
                }

                public String getMinute() {
                    return minute;
                }

                public String getMonth() {
                    return month;
                }

                public String getNeed_force_update_versions() {
                    return need_force_update_versions;
                }

                public String getPublisher() {
                    return publisher;
                }

                public String getSecond() {
                    return second;
                }

                public String getTimezone() {
                    return timezone;
                }

                public String getYear() {
                    return year;
                }

                public String getiOS_app_version() {
                    return iOS_app_version;
                }

                public void setAndroid_app_version(String Android_app_version) {
                    this.Android_app_version = Android_app_version;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setMinute(String minute) {
                    this.minute = minute;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setNeed_force_update_versions(String need_force_update_versions) {
                    this.need_force_update_versions = need_force_update_versions;
                }

                public void setPublisher(String publisher) {
                    this.publisher = publisher;
                }

                public void setSecond(String second) {
                    this.second = second;
                }

                public void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public void setiOS_app_version(String iOS_app_version) {
                    this.iOS_app_version = iOS_app_version;
                }
            }
        }

        /**
         * Combines the file set with two int fields; FILESET_COUNT is stored apart from FILESET,
         * which holds only one FILE, so nothing here keeps the two in step.
         */
        public static class FIRMWAREBean {
            private FILESETBean FILESET;
            /**
             * Being a primitive int, an unset count reads as 0, so a caller cannot tell an absent
             * value from a real zero.
             */
            private int FILESET_COUNT;
            /**
             * Same rule as FILESET_COUNT: 0 when never set, and the setter takes an int, so text
             * from elsewhere must be parsed before it is stored.
             */
            private int FW_ID;

            public FILESETBean getFILESET() {
                return FILESET;
            }

            public int getFILESET_COUNT() {
                return FILESET_COUNT;
            }

            public int getFW_ID() {
                return FW_ID;
            }

            /**
             * Swaps in a whole new file set; the old one's FILE is dropped, not merged.
             */
            public void setFILESET(FILESETBean FILESET) {
                this.FILESET = FILESET;
            }

            public void setFILESET_COUNT(int FILESET_COUNT) {
                this.FILESET_COUNT = FILESET_COUNT;
            }

            public void setFW_ID(int FW_ID) {
                this.FW_ID = FW_ID;
            }

            /**
             * Wrapper with exactly one FILE reference; several files have no place in this type.
             */
            public static class FILESETBean {
                private FILEBean FILE;

                public FILEBean getFILE() {
                    return FILE;
                }

                public void setFILE(FILEBean FILE) {
                    this.FILE = FILE;
                }

                /**
                 * A different type from the FILEBean nested in RomDownloadModel, though both have
                 * FILE_ID; code using both must qualify one of the names.
                 */
                public static class FILEBean {
                    /**
                     * Kept as text in whatever form it arrives; this class neither computes nor
                     * compares it, so checking a downloaded file against it is the caller's job.
                     */
                    private String CHECKSUM;
                    private String FILENAME;
                    private String FILE_ID;
                    private String FILE_VERSION;
                    /**
                     * INDEX is a String, not a number: sorting as text puts "10" before "9", so
                     * parse it before comparing or doing arithmetic.
                     */
                    private String INDEX;
                    /**
                     * SIZE must also be parsed before use; a value past the int range, such as
                     * 3000000000, fits only in a long.
                     */
                    private String SIZE;

                    public String getCHECKSUM() {
                        return CHECKSUM;
                    }

                    public String getFILENAME() {
                        return FILENAME;
                    }

                    public String getFILE_ID() {
                        return FILE_ID;
                    }

                    public String getFILE_VERSION() {
                        return FILE_VERSION;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public String getSIZE() {
                        return SIZE;
                    }

                    public void setCHECKSUM(String CHECKSUM) {
                        this.CHECKSUM = CHECKSUM;
                    }

                    public void setFILENAME(String FILENAME) {
                        this.FILENAME = FILENAME;
                    }

                    public void setFILE_ID(String FILE_ID) {
                        this.FILE_ID = FILE_ID;
                    }

                    public void setFILE_VERSION(String FILE_VERSION) {
                        this.FILE_VERSION = FILE_VERSION;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public void setSIZE(String SIZE) {
                        this.SIZE = SIZE;
                    }
                }
            }
        }

        /**
         * One-field wrapper; reaching SPOP_NB takes getSPOP_LIST then getSPOP_NB, and either step
         * may yield null.
         */
        public static class SPOPLISTBean {
            private String SPOP_NB;

            public String getSPOP_NB() {
                return SPOP_NB;
            }

            public void setSPOP_NB(String SPOP_NB) {
                this.SPOP_NB = SPOP_NB;
            }
        }

        /**
         * Forty-seven independent String fields with one getter and one setter each; there is no
         * map or lookup by key, so picking a field from a runtime key needs a branch per field,
         * and adding a key means adding a field plus both accessors.
         */
        public static class DESCRIPTIONBean {
            private String al;
            private String ar;
            private String bg;
            private String br;
            private String ca;
            private String cf;
            private String cs;
            private String da;
            private String de;
            private String ee;
            private String ek;
            private String el;
            private String en;
            private String es;
            private String fa;
            private String fi;
            private String fr;
            private String gl;
            private String hr;
            private String hu;
            /**
             * in is a legal Java identifier, so this field needs no renaming and its accessors are
             * getIn and setIn.
             */
            private String in;
            private String it;
            private String iw;
            private String ja;
            private String ko;
            private String la;
            private String lt;
            private String lv;
            private String mk;
            private String my;
            private String nl;
            private String no;
            private String pl;
            private String pt;
            private String ro;
            private String ru;
            private String sk;
            private String sl;
            private String sr;
            private String sv;
            private String tc;
            private String th;
            private String tr;
            private String uk;
            private String ur;
            private String vi;
            private String zh;

            /**
             * Each getter returns only its own field; when one is null there is no fallback to
             * another field such as en.
             */
            public String getAl() {
                return al;
            }

            public String getAr() {
                return ar;
            }

            public String getBg() {
                return bg;
            }

            public String getBr() {
                return br;
            }

            public String getCa() {
                return ca;
            }

            public String getCf() {
                return cf;
            }

            public String getCs() {
                return cs;
            }

            public String getDa() {
                return da;
            }

            public String getDe() {
                return de;
            }

            public String getEe() {
                return ee;
            }

            public String getEk() {
                return ek;
            }

            public String getEl() {
                return el;
            }

            public String getEn() {
                return en;
            }

            public String getEs() {
                return es;
            }

            public String getFa() {
                return fa;
            }

            public String getFi() {
                return fi;
            }

            public String getFr() {
                return fr;
            }

            public String getGl() {
                return gl;
            }

            public String getHr() {
                return hr;
            }

            public String getHu() {
                return hu;
            }

            public String getIn() {
                return in;
            }

            public String getIt() {
                return it;
            }

            public String getIw() {
                return iw;
            }

            public String getJa() {
                return ja;
            }

            public String getKo() {
                return ko;
            }

            public String getLa() {
                return la;
            }

            public String getLt() {
                return lt;
            }

            public String getLv() {
                return lv;
            }

            public String getMk() {
                return mk;
            }

            public String getMy() {
                return my;
            }

            public String getNl() {
                return nl;
            }

            public String getNo() {
                return no;
            }

            public String getPl() {
                return pl;
            }

            public String getPt() {
                return pt;
            }

            public String getRo() {
                return ro;
            }

            public String getRu() {
                return ru;
            }

            public String getSk() {
                return sk;
            }

            public String getSl() {
                return sl;
            }

            public String getSr() {
                return sr;
            }

            public String getSv() {
                return sv;
            }

            public String getTc() {
                return tc;
            }

            public String getTh() {
                return th;
            }

            public String getTr() {
                return tr;
            }

            public String getUk() {
                return uk;
            }

            public String getUr() {
                return ur;
            }

            public String getVi() {
                return vi;
            }

            public String getZh() {
                return zh;
            }

            /**
             * Setters store the argument as given, including null or an empty string, with no
             * trimming or validation.
             */
            public void setAl(String al) {
                this.al = al;
            }

            public void setAr(String ar) {
                this.ar = ar;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public void setBr(String br) {
                this.br = br;
            }

            public void setCa(String ca) {
                this.ca = ca;
            }

            public void setCf(String cf) {
                this.cf = cf;
            }

            public void setCs(String cs) {
                this.cs = cs;
            }

            public void setDa(String da) {
                this.da = da;
            }

            public void setDe(String de) {
                this.de = de;
            }

            public void setEe(String ee) {
                this.ee = ee;
            }

            public void setEk(String ek) {
                this.ek = ek;
            }

            public void setEl(String el) {
                this.el = el;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setEs(String es) {
                this.es = es;
            }

            public void setFa(String fa) {
                this.fa = fa;
            }

            public void setFi(String fi) {
                this.fi = fi;
            }

            public void setFr(String fr) {
                this.fr = fr;
            }

            public void setGl(String gl) {
                this.gl = gl;
            }

            public void setHr(String hr) {
                this.hr = hr;
            }

            public void setHu(String hu) {
                this.hu = hu;
            }

            public void setIn(String in) {
                this.in = in;
            }

            public void setIt(String it) {
                this.it = it;
            }

            public void setIw(String iw) {
                this.iw = iw;
            }

            public void setJa(String ja) {
                this.ja = ja;
            }

            public void setKo(String ko) {
                this.ko = ko;
            }

            public void setLa(String la) {
                this.la = la;
            }

            public void setLt(String lt) {
                this.lt = lt;
            }

            public void setLv(String lv) {
                this.lv = lv;
            }

            public void setMk(String mk) {
                this.mk = mk;
            }

            public void setMy(String my) {
                this.my = my;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setPl(String pl) {
                this.pl = pl;
            }

            public void setPt(String pt) {
                this.pt = pt;
            }

            public void setRo(String ro) {
                this.ro = ro;
            }

            public void setRu(String ru) {
                this.ru = ru;
            }

            public void setSk(String sk) {
                this.sk = sk;
            }

            public void setSl(String sl) {
                this.sl = sl;
            }

            public void setSr(String sr) {
                this.sr = sr;
            }

            public void setSv(String sv) {
                this.sv = sv;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }

            public void setTh(String th) {
                this.th = th;
            }

            public void setTr(String tr) {
                this.tr = tr;
            }

            public void setUk(String uk) {
                this.uk = uk;
            }

            public void setUr(String ur) {
                this.ur = ur;
            }

            public void setVi(String vi) {
                this.vi = vi;
            }

            /**
             * Like every setter here it returns void, so calls cannot be chained; filling the bean
             * takes one statement per field.
             */
            public void setZh(String zh) {
                this.zh = zh;
            }
        }
}
