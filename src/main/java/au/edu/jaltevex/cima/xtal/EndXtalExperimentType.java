/*
 * Defines a typed XMLBeans view of an end-experiment element that declares no elements of its own,
 * so its content is whatever EndExperimentType provides. What sets it apart is its schema type,
 * which parsing and validation can target directly. The type field ties the interface to that
 * schema type. Each Factory method hands that field to the context type loader to create an
 * instance, parse one or wrap a validating stream, casting the result back to this interface. The
 * methods come in pairs: one passes null options and the other passes the caller's XmlOptions.
 */
package au.edu.jaltevex.cima.xtal;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.instrumentmiddleware.cima.parcel.EndExperimentType;

/**
 * Adds no accessors, so code holding this type reads and writes only the inherited end-experiment
 * content. The interface still matters because every object-returning Factory result is cast to
 * it.
 */
public interface EndXtalExperimentType extends EndExperimentType
{
    /**
     * Looked up once, at interface initialization, from the same named schema type system as the
     * begin-experiment type but by a different handle. Every Factory method below uses this value,
     * so documents parsed here are read as this type and not as the base EndExperimentType.
     */
    SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(EndXtalExperimentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC07A271699E367EA4BFAA0313637B244").resolveHandle("endxtalexperimenttype35e2type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader with default options. The cast
         * requires that loader to map this schema type to an implementation of this interface.
         */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType newInstance() {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        /**
         * Passing null here makes the same call as the no-argument form; other options change how
         * the instance is built.
         */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType newInstance(XmlOptions options) {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().newInstance( au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the full string as this schema type; XmlException signals malformed or
          // non-matching content.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.File file) throws XmlException, IOException {
          // File form: an unreadable file raises IOException, while bad content raises
          // XmlException.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( file, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.net.URL u) throws XmlException, IOException {
          // URL form: failing to read from the URL raises IOException, distinct from XmlException
          // for content problems.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( u, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte-stream form; the parser determines the character encoding from the bytes.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( is, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.Reader r) throws XmlException, IOException {
          // Character form; the text is already decoded, and read errors surface as IOException.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( r, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX form, reading from the caller's XMLStreamReader; only XmlException is declared.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( sr, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(org.w3c.dom.Node node) throws XmlException {
          // DOM form: turns an existing node into this typed view without any text input, so no
          // IOException is declared.
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( node, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /**
         * XMLInputStream form; failures in that stream surface as its XMLStreamException alongside
         * XmlException.
         */
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        public static au.edu.jaltevex.cima.xtal.EndXtalExperimentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (au.edu.jaltevex.cima.xtal.EndXtalExperimentType) XmlBeans.getContextTypeLoader().parse( xis, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /**
         * Returns a wrapped stream rather than an object; events read from it are validated
         * against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, null );
        }
        
        /**
         * Validating wrapper with caller options; null options match the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, au.edu.jaltevex.cima.xtal.EndXtalExperimentType.type, options );
        }
        
        /**
         * Factory holds no state, so each call depends only on its arguments, the context type
         * loader and the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
