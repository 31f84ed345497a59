/*
 * Common contract for objects that mirror an IBM i system in the local workspace. Each object
 * belongs to one IConnection and exposes a name, a path relative to that connection, a coarse Type
 * and Attribute plus finer real type and real attribute strings, raw creation and change dates,
 * and a flag for lazy loading of children. The two nested enums pair readable constant names with
 * the system's object-type and file-attribute codes. RemoteObject builds a lookup table from the
 * type codes, and QSYSObject uses both enums to pick the concrete subclass it creates.
 */
package synetia.common.model;

public interface IRemoteObject {
    
    /**
     * Top folder of the local mirror; RemoteObject.getPath cuts this name, the connection name and
     * their separators off the front of a resource's full path, so every mirrored resource must
     * lie under this project and a folder named after its connection.
     */
    public static final String REMOTE_PROJECT_NAME = "RemoteFileSystem";

    /**
     * The connection's name is also used by RemoteObject to strip the path prefix and to prefix
     * escapedPath, so renaming a connection changes both results.
     */
    public IConnection getConnection();

    /**
     * @return The name of this object, doesn't contain any file extension
     */
    public String getName();

    /**
     * @return The complete path for this object without connection name and project name
     */
    public String getPath();

    /**
     * @return The type of this object as determined per normal AS/400 SYS tools
     */
    public Type getType();

    /**
     * May be null: RemoteObject leaves the attribute unset unless setAttribute is called,
     * QSYSObject.createFile sets it only for source and data files, and SourceMember always
     * returns null here.
     */
    public Attribute getAttribute();

    /**
     * Lets callers load children lazily and only once; the flag starts false in RemoteObject,
     * while SourceMember always reports true and ignores the setter, so a member is never treated
     * as needing a load.
     */
    public boolean areChildrenLoaded();

    public void setChildrenLoaded(boolean value);

    /**
     * @param attr Possible statuses: PF (Physical file), LF (Logical file), Further declarations
     */
    public void setAttribute(Attribute attr);

    /**
     * @return A string representing this RemoteObject properly encoded for saving in a file system path
     */
    public String escapedPath();

    /**
     * Creation and change dates are kept as unparsed strings; RemoteObject only stores and returns
     * them, and they take no part in equality or hashing.
     */
    public String getRawCreationDate();

    public void setRawCreationDate(String rawCreationDate);

    public String getRawChangeDate();

    public void setRawChangeDate(String rawChangeDate);

    /**
     * Sometimes the generic attributes are not enough to determine the true nature of an object (e.g. Physical File vs SourcePhysicalFile vs ...)
     * @return The actual attribute
     */
    public String getRealAttribute();

    /**
     * Finer type string next to getType: QSYSObject.createFile stores Type.file's code for source
     * and data files, StreamFile stores the directory or stream file code depending on its flag,
     * and SourceMember always stores the file code.
     */
    public String getRealType();

    /**
     * File attributes, each paired with the short code returned by attr.
     */
    public enum Attribute {

        /**
         * PF-DTA and PF-SRC split physical files into data and source files. QSYSObject.createFile
         * turns sourcefile into a SourceFile and datafile into a File, both with the attribute
         * set, while every other attribute, including plain physicalfile, yields a plain
         * QSYSObject whose attribute stays null.
         */
        physicalfile("PF"), datafile("PF-DTA"), sourcefile("PF-SRC"), logicalfile("LF"), savefile("SAVF"), printerfile("PRTF"), displayfile("DSPF");

        /**
         * Fixed per constant by the constructor and read only through attr.
         */
        private final String attribute;

        Attribute(String attribute) {
            this.attribute = attribute;
        }

        public String attr() {
            return attribute;
        }
    }

    /**
     * Object types, each paired with its asterisk-prefixed type code. RemoteObject.getTypeByValue
     * maps a code string back to its constant and falls back to defaultType, whose code is *OBJ,
     * when the code is not listed; for example *PGM yields program, while an unlisted code yields
     * defaultType.
     */
    public enum Type {
        /**
         * Every constant added here is picked up automatically by RemoteObject's static lookup
         * map. The codes must stay unique, because that map is keyed on them and a second constant
         * with the same code would replace the first, so lookups by that code would return the
         * later constant. Constant names are used as written throughout the model, for example
         * file, library, directory and streamfile in the factory and constructors.
         */
        defaultType("*OBJ"), alerttable("*ALRTBL"), authorizationlist("*AUTL"), blockspecialfile("*BLKSF"), bindingdirectory("*BNDDIR"), configurationlist(
                "*CFGL"), characterspecialfile("*CHRSF"), chartformat("*CHTFMT"), c400localdescription("*CLD"), clazz("*CLS"), command("*CMD"), classofservicedescription(
                        "*COSD"), clusterresourcegroup("*CRG"), changeRequestDescription(
                "*CRQD"), communicationsSideInformation("*CSI"), crossSystemProductMap("*CSPMAP"), crossSystemProductTable("*CSPTBL"), controllerDescription(
                        "*CTLD"), distributedFileDirectory("*DDIR"), deviceDescription("*DEVD"), directory("*DIR"), document("*DOC"), distributedStreamFile(
                                "*DSTMF"), dataarea("*DTAARA"), dataDictionary("*DTADCT"), dataQueue("*DTAQ"), editDescription("*EDTD"), exitRegistration(
                                        "*EXITRG"), formsControlTable("*FCT"), fifoSpecialFile("*FIFO"), file("*FILE"), folder("*FLR"), fontResources(
                                                "*FNTRSC"), fontMappingTable("*FNTTBL"), formDefinition("*FORMDF"), filter("*FTR"), graphicsSymbolSet(
                                                        "*GSS"), dbcsConversionDictionary("*IGCDCT"), dbcsSortTable("*IGCSRT"), dbcsFontTable(
                                                                "*IGCTBL"), imageCatalog("*IMGCLG"), internetworkPacketExchangeDescription(
                                                        "*IPXD"), jobQueue("*JOBQ"), jobDescription("*JOBD"), jobSchedule("*JOBSCD"), journal("*JRN"), journalReceiver(
                                                                "*JRNRCV"), library("*LIB"), lineDescription("*LIND"), locale("*LOCALE"), mediaDefinition(
                                                                        "*MEDDFN"), managementCollection("*MGTCOL"), menuDescription(
                                                                                "*MENU"), modeDescription("*MODD"), module("*MODULE"), messageFile("*MSGF"), messageQueue(
                                                                                        "*MSGQ"), advanced36Machine(
                                                                                                "*M36"), advanced36MachineConfiguration("*M36CFG"), nodeGroup("*NODGRP"), nodeList("*NODL"), netbiosDescription(
                                                                                                        "*NTBD"), networkInterfaceDescription(
                                                                                                                "*NWID"), networkServerConfiguration(
                                                                                                                        "*NWSCFG"), networkServerDescription(
                                                                                                                                "*NWSD"), outqueue("*OUTQ"), overlay("*OVL"), pageDefinition(
                                                                                                                                        "*PAGDFN"), pageSegment(
                                                                                                                                                "*PAGSEG"), portableDocumentFormatMap(
                                                                                                                                                        "*PDFMAP"), printDescriptionGroup(
                                                                                                                                                                "*PDG"), program("*PGM"), panelGroupDefinition(
                                                                                                                                                                        "*PNLGRP"), productAvailabitlity(
                                                                                                                                                                                "*PRDAVL"), productDefinition(
                                                                                                                                                                                        "*PRDDFN"), productLoad(
                                                                                                                                                                                                "*PRDLOD"), printServicesFacilityConfiguration(
                                                                                                                                                                                                        "*PSFCFG"), queryManagementForm(
                                                                                                                                                                                                                "*QMFORM"), queryManagmentQuery(
                                                                                                                                                                                                                        "*QMQRY"), queryDefinition(
                                                                                                                                                                                                                                "*QRYDFN"), referenceCodeTranslateTable(
                                                                                                                                                                                                                                        "*RCT"), subsystemDescription(
                                                                                                                                                                                                                                                "*SBSD"), searchIndex("*SCHIDX"), localSocket(
                                                                                                                                                                                                                                                        "*SOCKET"), spellingAidDictionary(
                                                                                                                                                                                                                                                                "*SPADCT"), sqlPackage(
                                                                                                                                                                                                                                                                        "*SQLPKG"), userDefinedSqlType(
                                                                                                                                                                                                                                                                                "*SQLUDT"), serviceprogram(
                                                                                                                                                                                                                                                                                        "*SRVPGM"), sessionDescription(
                                                                                                                                                                                                                                                                                                "*SSND"), streamfile(
                                                                                                                                                                                                                                                                                                        "*STMF"), serverStorageSpace(
                                                                                                                                                                                                                                                                                                                "*SVRSTG"), symbolicLink(
                                                                                                                                                                                                                                                                                                                        "*SYMLNK"), s36MachineDescription(
                                                                                                                                                                                                                                                                                                                                "*S36"), table("*TBL"), timeZoneDescription(
                                                                                                                                                                                                                                                                                                                                        "*TIMZON"), userIndex("*USRIDX"), userspace("*USRSPC"), validationList(
                                                                                                                                                                                                                                                                                                                                                "*VLDL"), workstationUserCustomizationObject(
                                                                                                                                                                                                                                                                                                                                                        "*WSCST");

        /**
         * Fixed per constant by the constructor; it serves as the key in RemoteObject's lookup
         * map.
         */
        private final String abbreviation;

        Type(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        /**
         * Returns the code unchanged, including its leading asterisk, which is also the form
         * getTypeByValue expects.
         */
        public String abbr() {
            return abbreviation;
        }
    }

}
