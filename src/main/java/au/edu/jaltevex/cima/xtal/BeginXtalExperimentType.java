/*
 * Defines a typed XMLBeans view of a begin-experiment element that extends BeginExperimentType
 * with three string elements: sampleName, taskName and imageDirectory. Each element can be read as
 * a Java String or as an XmlString node, and each can be tested, set and removed. The static type
 * field binds the interface to its schema type. Every Factory method passes that same field to the
 * context type loader, so objects created or parsed here are handled as this schema type rather
 * than the base one. Callers create an empty instance with newInstance or read one with a parse
 * overload, then use the accessors. The options-taking overloads differ only by passing the
 * caller's XmlOptions instead of null.
 */
package au.edu.jaltevex.cima.xtal;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.instrumentmiddleware.cima.parcel.BeginExperimentType;

/**
 * Instances are obtained through Factory. The accessors come in groups of six per element. The
 * plain get/set pair converts to and from java.lang.String, and the x-prefixed pair works on the
 * XmlString node itself. isSet and unset report or remove the element, so an absent element can be
 * told apart from one holding an empty value.
 */
public interface BeginXtalExperimentType extends BeginExperimentType
{
    /**
     * Resolved once, when the interface is initialized, by looking up the named handle in the
     * schema type system found through this interface's own class loader. Every Factory call below
     * passes this value, so changing the handle or the system name changes what all of them build
     * and validate against.
     */
    SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(BeginXtalExperimentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC07A271699E367EA4BFAA0313637B244").resolveHandle("beginxtalexperimenttyped114type");
    
    /**
     * Gets the "sampleName" element
     */
    java.lang.String getSampleName();
    
    /**
     * Gets (as xml) the "sampleName" element
     */
    org.apache.xmlbeans.XmlString xgetSampleName();
    
    /**
     * True if has "sampleName" element
     */
    boolean isSetSampleName();
    
    /**
     * Sets the "sampleName" element
     */
    void setSampleName(java.lang.String sampleName);
    
    /**
     * Sets (as xml) the "sampleName" element
     */
    void xsetSampleName(org.apache.xmlbeans.XmlString sampleName);
    
    /**
     * Unsets the "sampleName" element
     */
    void unsetSampleName();
    
    /**
     * Gets the "taskName" element
     */
    java.lang.String getTaskName();
    
    /**
     * Gets (as xml) the "taskName" element
     */
    org.apache.xmlbeans.XmlString xgetTaskName();
    
    /**
     * True if has "taskName" element
     */
    boolean isSetTaskName();
    
    /**
     * Sets the "taskName" element
     */
    void setTaskName(java.lang.String taskName);
    
    /**
     * Sets (as xml) the "taskName" element
     */
    void xsetTaskName(org.apache.xmlbeans.XmlString taskName);
    
    /**
     * Unsets the "taskName" element
     */
    void unsetTaskName();
    
    /**
     * Gets the "imageDirectory" element
     */
    java.lang.String getImageDirectory();
    
    /**
     * Gets (as xml) the "imageDirectory" element
     */
    org.apache.xmlbeans.XmlString xgetImageDirectory();
    
    /**
     * True if has "imageDirectory" element
     */
    boolean isSetImageDirectory();
    
    /**
     * Sets the "imageDirectory" element
     */
    void setImageDirectory(java.lang.String imageDirectory);
    
    /**
     * Sets (as xml) the "imageDirectory" element
     */
    void xsetImageDirectory(org.apache.xmlbeans.XmlString imageDirectory);
    
    /**
     * Unsets the "imageDirectory" element
     */
    void unsetImageDirectory();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader for an empty instance of this schema type with default
         * options. The cast succeeds only if that loader maps the type to an implementation of
         * this interface.
         */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType newInstance() {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions steer how the instance is
         * built; passing null makes the identical call newInstance() makes.
         */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType newInstance(XmlOptions options) {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as a document of this schema type. Malformed XML, or content
          // the loader cannot treat as this type, raises XmlException instead of returning an
          // object.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        /**
         * Options variant of the string parse. Every parse overload follows this pairing, with the
         * one-argument form passing null options.
         */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file through the loader, so besides XmlException for bad content, an
          // IOException surfaces when the file cannot be read.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.net.URL u) throws XmlException, IOException {
          // Loads from the URL. Access failures arrive as IOException, separate from the
          // XmlException raised for content that does not fit this type.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from a byte stream, so the parser, not the caller, works out the character
          // encoding; read failures surface as IOException.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from characters the caller has already decoded; read failures come back as
          // IOException.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from a StAX reader supplied by the caller. Unlike the stream and
          // reader forms, this one declares only XmlException.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the typed object from an existing DOM node instead of text, so only
          // XmlException is declared.
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream type, so besides XmlException, a failure in that
         * stream surfaces as its XMLStreamException.
         */
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.BeginXtalExperimentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /**
         * Returns a stream, not a parsed object: the loader wraps xis so that events read from the
         * result are checked against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, null );
        }
        
        /**
         * Options variant of the validating wrapper; with null options it makes the same call as
         * the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.BeginXtalExperimentType.type, options );
        }
        
        /**
         * Factory keeps no state, so every method depends only on its arguments, the context type
         * loader and the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
