/*
 * Declares the typed XML view of a subscription response that can hold one experiment-information
 * child, plus a Factory that creates or parses such documents. Every Factory method hands the
 * static schema type handle to the XmlBeans context type loader, so the input is read as this
 * schema type and the result is cast to this interface. Each form without options passes null,
 * which leaves the loader on its default options, and each form with options forwards the caller's
 * XmlOptions unchanged. The five accessors at the end read, test, replace, create and remove the
 * experiment-information child as a BeginXtalExperimentType.
 */
package au.edu.jaltevex.cima.xtal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.instrumentmiddleware.cima.parcel.SubscriptionResponseType;
import org.w3c.dom.Node;

/**
 * An XML type XtalSubscriptionResponseType.
 * Java type: au.edu.jaltevex.cima.xtal.XtalSubscriptionResponseType
 */
public interface XtalSubscriptionResponseType extends SubscriptionResponseType
{
    /**
     * Resolved once, when the interface is initialised, through the class loader that loaded this
     * interface rather than the thread context loader. The schema type is therefore found wherever
     * the interface itself was loaded.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        XtalSubscriptionResponseType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sC07A271699E367EA4BFAA0313637B244")
        .resolveHandle("xtalsubscriptionresponsetype8featype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type in a new document and casts it to this
         * interface.
         */
        public static XtalSubscriptionResponseType newInstance() {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().newInstance( XtalSubscriptionResponseType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the instance is
         * created instead of the defaults.
         */
        public static XtalSubscriptionResponseType newInstance( XmlOptions options ) {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().newInstance( XtalSubscriptionResponseType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XtalSubscriptionResponseType parse( String xmlAsString ) throws XmlException 
        {
          // Parses the whole string as XML of this type; text that is not well-formed XML raises
          // XmlException instead of returning an instance.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( String xmlAsString, XmlOptions options ) throws XmlException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XtalSubscriptionResponseType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static XtalSubscriptionResponseType parse( File file ) throws XmlException, IOException 
        {
          // Reads and parses the file; a failure to read it surfaces as IOException and bad XML as
          // XmlException, so callers must handle both.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( file, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( File file, XmlOptions options ) throws XmlException, IOException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( file, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( URL u ) throws XmlException, IOException 
        {
          // Opens the URL and parses what it returns, so network or access failures arrive as
          // IOException.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( u, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( URL u, XmlOptions options ) throws XmlException, IOException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( u, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( InputStream is ) throws XmlException, IOException 
        {
          // Parses raw bytes from the stream, so the character encoding comes from the XML itself
          // rather than from the platform default.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( is, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( InputStream is, XmlOptions options ) throws XmlException, IOException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( is, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( Reader r ) throws XmlException, IOException 
        {
          // Parses characters that the Reader has already decoded, so the Reader's own decoding
          // decides how the text is read.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( r, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( Reader r, XmlOptions options ) throws XmlException, IOException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( r, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( XMLStreamReader sr ) throws XmlException 
        {
          // Builds the instance from a StAX reader, consuming its events instead of serialized
          // text.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( sr, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( sr, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( Node node ) throws XmlException 
        {
          // Loads the instance from an existing DOM node instead of from serialized text.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( node, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( Node node, XmlOptions options ) throws XmlException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( node, XtalSubscriptionResponseType.type, options );
        }
        
        public static XtalSubscriptionResponseType parse( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          // Reads from an XmlBeans XMLInputStream, which can also raise XMLStreamException from
          // the stream itself.
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( xis, XtalSubscriptionResponseType.type, null );
        }
        
        public static XtalSubscriptionResponseType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return (XtalSubscriptionResponseType) XmlBeans.getContextTypeLoader().parse( xis, XtalSubscriptionResponseType.type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this schema type as they are read; no
         * instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XtalSubscriptionResponseType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XtalSubscriptionResponseType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Accessors for the experiment-information child, typed as BeginXtalExperimentType;
     * isSetExperimentInfo reports whether it is present, addNewExperimentInfo returns a new child,
     * and unsetExperimentInfo removes it.
     */
    BeginXtalExperimentType getExperimentInfo();
    boolean isSetExperimentInfo();
    void setExperimentInfo( BeginXtalExperimentType experimentInfo );
    BeginXtalExperimentType addNewExperimentInfo();
    void unsetExperimentInfo();
}
