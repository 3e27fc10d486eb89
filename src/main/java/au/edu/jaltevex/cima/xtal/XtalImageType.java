package au.edu.jaltevex.cima.xtal;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.instrumentmiddleware.cima.parcel.BodyType;

/**
 * Body of an image parcel. It extends BodyType with five elements: time, fileName, directory,
 * fileContent and fileLocation. Every element has isSet and unset, so any of them may be absent,
 * and a plain getter then returns null. Nothing in this interface makes fileContent or
 * fileLocation required or excludes one when the other is set, so a reader must check isSet on
 * each. getFileContent gives decoded bytes, while xgetFileContent gives the base64 form. Base64
 * writes every 3 bytes as 4 characters, so a 300,000-byte image takes 400,000 characters in the
 * XML. fileLocation is typed anyURI in XML, but its plain accessors take and return a String.
 */
public interface XtalImageType extends BodyType
{
    /**
     * Resolved once, on first initialization, through this interface's class loader. The
     * type-system name must match the other two interfaces and the schema resources on the class
     * path. An exception here appears as a class initialization error on first use.
     */
    SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(XtalImageType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC07A271699E367EA4BFAA0313637B244").resolveHandle("xtalimagetype87cdtype");
    
    /**
     * Gets the "time" element
     */
    java.util.Calendar getTime();
    
    /**
     * Gets (as xml) the "time" element
     */
    org.apache.xmlbeans.XmlDateTime xgetTime();
    
    /**
     * True if has "time" element
     */
    boolean isSetTime();
    
    /**
     * Sets the "time" element
     */
    void setTime(java.util.Calendar time);
    
    /**
     * Sets (as xml) the "time" element
     */
    void xsetTime(org.apache.xmlbeans.XmlDateTime time);
    
    /**
     * Unsets the "time" element
     */
    void unsetTime();
    
    /**
     * Gets the "fileName" element
     */
    java.lang.String getFileName();
    
    /**
     * Gets (as xml) the "fileName" element
     */
    org.apache.xmlbeans.XmlString xgetFileName();
    
    /**
     * True if has "fileName" element
     */
    boolean isSetFileName();
    
    /**
     * Sets the "fileName" element
     */
    void setFileName(java.lang.String fileName);
    
    /**
     * Sets (as xml) the "fileName" element
     */
    void xsetFileName(org.apache.xmlbeans.XmlString fileName);
    
    /**
     * Unsets the "fileName" element
     */
    void unsetFileName();
    
    /**
     * Gets the "directory" element
     */
    java.lang.String getDirectory();
    
    /**
     * Gets (as xml) the "directory" element
     */
    org.apache.xmlbeans.XmlString xgetDirectory();
    
    /**
     * True if has "directory" element
     */
    boolean isSetDirectory();
    
    /**
     * Sets the "directory" element
     */
    void setDirectory(java.lang.String directory);
    
    /**
     * Sets (as xml) the "directory" element
     */
    void xsetDirectory(org.apache.xmlbeans.XmlString directory);
    
    /**
     * Unsets the "directory" element
     */
    void unsetDirectory();
    
    /**
     * Gets the "fileContent" element
     */
    byte[] getFileContent();
    
    /**
     * Gets (as xml) the "fileContent" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetFileContent();
    
    /**
     * True if has "fileContent" element
     */
    boolean isSetFileContent();
    
    /**
     * Sets the "fileContent" element
     */
    void setFileContent(byte[] fileContent);
    
    /**
     * Sets (as xml) the "fileContent" element
     */
    void xsetFileContent(org.apache.xmlbeans.XmlBase64Binary fileContent);
    
    /**
     * Unsets the "fileContent" element
     */
    void unsetFileContent();
    
    /**
     * Gets the "fileLocation" element
     */
    java.lang.String getFileLocation();
    
    /**
     * Gets (as xml) the "fileLocation" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetFileLocation();
    
    /**
     * True if has "fileLocation" element
     */
    boolean isSetFileLocation();
    
    /**
     * Sets the "fileLocation" element
     */
    void setFileLocation(java.lang.String fileLocation);
    
    /**
     * Sets (as xml) the "fileLocation" element
     */
    void xsetFileLocation(org.apache.xmlbeans.XmlAnyURI fileLocation);
    
    /**
     * Unsets the "fileLocation" element
     */
    void unsetFileLocation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has all five elements unset until a setter runs.
         */
        public static au.edu.jaltevex.cima.xtal.XtalImageType newInstance() {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType newInstance(XmlOptions options) {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as this type, and malformed XML raises XmlException. The cast requires
          // the result to be this type or a subtype. Large inline fileContent makes the whole
          // document that much larger to parse.
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.File file) throws XmlException, IOException {
          // Reading a File, URL, InputStream or Reader can fail with IOException as well as
          // XmlException.
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.net.URL u) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.InputStream is) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.Reader r) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(org.w3c.dom.Node node) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /**
         * The XMLInputStream overloads add XMLStreamException from the source stream.
         */
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.XtalImageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.XtalImageType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /**
         * Builds no instance. It returns a stream that checks events against type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.XtalImageType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.XtalImageType.type, options );
        }
        
        /**
         * Final class with a private constructor, so it only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
