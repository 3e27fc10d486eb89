/*
 * Reads and writes the content of an image body on top of the inherited body implementation: a
 * timestamp, a file name, a directory, base64 file content and a fileLocation attribute. Every
 * accessor locks the document monitor, checks that the object is still attached and then works on
 * the XmlBeans store, keyed by the static qualified names. Element accessors address the first
 * matching child by index, while the attribute accessors use the attribute lookup, which has no
 * index. Typed getters convert through SimpleValue to Calendar, String or byte array, and the
 * x-prefixed methods expose or set the XmlDateTime, XmlString, XmlBase64Binary and XmlAnyURI
 * objects directly.
 */
package au.edu.jaltevex.cima.xtal.impl;

import au.edu.jaltevex.cima.xtal.XtalImageType;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.instrumentmiddleware.cima.parcel.impl.BodyTypeImpl;

/**
 * An XML XtalImageType(@http://jaltevex.edu.au/cima/xtal).
 *
 * This is a complex type.
 */
public class XtalImageTypeImpl extends BodyTypeImpl implements XtalImageType
{
    /**
     * Passes the schema type to the body base class, which ties this object to its type in the
     * store.
     */
    public XtalImageTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The four element names share the schema's namespace, so a document must qualify these
     * children for the accessors to find them.
     */
    private static final QName TIME$0 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "time");
    private static final QName FILENAME$2 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "fileName");
    private static final QName DIRECTORY$4 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "directory");
    private static final QName FILECONTENT$6 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "fileContent");
    /**
     * The attribute name has an empty namespace URI, so it matches an unqualified fileLocation
     * attribute; giving it the schema's namespace would stop those attributes from being found.
     */
    private static final QName FILELOCATION$8 = 
        new QName("", "fileLocation");
    
    
    /**
     * Gets the "time" element
     */
    public Calendar getTime()
    {
        // Holding the document monitor keeps the lookup and the conversion together while other
        // threads work on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first time child is read; the store returns null when there is none, and
            // getTime passes that on instead of a default date.
            target = (SimpleValue)get_store().find_element_user(TIME$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored dateTime text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "time" element
     */
    public XmlDateTime xgetTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIME$0, 0);
            // Returns the live XmlDateTime child, so edits made through it change this document;
            // null when absent.
            return target;
        }
    }
    
    /**
     * True if has "time" element
     */
    public boolean isSetTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any number of time children above zero counts as set.
            return get_store().count_elements(TIME$0) != 0;
        }
    }
    
    /**
     * Sets the "time" element
     */
    public void setTime(Calendar time)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first existing time child is reused so repeated calls overwrite
            // it instead of adding more.
            target = (SimpleValue)get_store().find_element_user(TIME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIME$0);
            }
            // The Calendar is written back as dateTime text in the element.
            target.setCalendarValue(time);
        }
    }
    
    /**
     * Sets (as xml) the "time" element
     */
    public void xsetTime(XmlDateTime time)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIME$0, 0);
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_element_user(TIME$0);
            }
            // Gives the stored element the value of the supplied XmlDateTime.
            target.set(time);
        }
    }
    
    /**
     * Unsets the "time" element
     */
    public void unsetTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first time child, the one getTime reads.
            get_store().remove_element(TIME$0, 0);
        }
    }
    
    /**
     * Gets the "fileName" element
     */
    public String getFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First fileName child only; null when absent.
            target = (SimpleValue)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "fileName" element
     */
    public XmlString xgetFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILENAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "fileName" element
     */
    public boolean isSetFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILENAME$2) != 0;
        }
    }
    
    /**
     * Sets the "fileName" element
     */
    public void setFileName(String fileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                // A new fileName child is appended only on the first set; later sets overwrite it.
                target = (SimpleValue)get_store().add_element_user(FILENAME$2);
            }
            target.setStringValue(fileName);
        }
    }
    
    /**
     * Sets (as xml) the "fileName" element
     */
    public void xsetFileName(XmlString fileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(FILENAME$2);
            }
            target.set(fileName);
        }
    }
    
    /**
     * Unsets the "fileName" element
     */
    public void unsetFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first fileName child.
            get_store().remove_element(FILENAME$2, 0);
        }
    }
    
    /**
     * Gets the "directory" element
     */
    public String getDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-child lookup, keyed by the directory name.
            target = (SimpleValue)get_store().find_element_user(DIRECTORY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "directory" element
     */
    public XmlString xgetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIRECTORY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "directory" element
     */
    public boolean isSetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DIRECTORY$4) != 0;
        }
    }
    
    /**
     * Sets the "directory" element
     */
    public void setDirectory(String directory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIRECTORY$4, 0);
            if (target == null)
            {
                // Created on the first set, then reused on later ones.
                target = (SimpleValue)get_store().add_element_user(DIRECTORY$4);
            }
            target.setStringValue(directory);
        }
    }
    
    /**
     * Sets (as xml) the "directory" element
     */
    public void xsetDirectory(XmlString directory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIRECTORY$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DIRECTORY$4);
            }
            target.set(directory);
        }
    }
    
    /**
     * Unsets the "directory" element
     */
    public void unsetDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first directory child.
            get_store().remove_element(DIRECTORY$4, 0);
        }
    }
    
    /**
     * Gets the "fileContent" element
     */
    public byte[] getFileContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent fileContent element gives null, which differs from the result for a
            // present element with no content.
            target = (SimpleValue)get_store().find_element_user(FILECONTENT$6, 0);
            if (target == null)
            {
                return null;
            }
            // Decodes the element's base64 text into bytes, so the whole file content is held in
            // memory at once.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "fileContent" element
     */
    public XmlBase64Binary xgetFileContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            // Returns the typed base64 child itself, or null when there is none.
            target = (XmlBase64Binary)get_store().find_element_user(FILECONTENT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "fileContent" element
     */
    public boolean isSetFileContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILECONTENT$6) != 0;
        }
    }
    
    /**
     * Sets the "fileContent" element
     */
    public void setFileContent(byte[] fileContent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILECONTENT$6, 0);
            if (target == null)
            {
                // Appended only when no fileContent child exists yet, so repeated sets replace the
                // content instead of adding more elements.
                target = (SimpleValue)get_store().add_element_user(FILECONTENT$6);
            }
            // The bytes are stored as base64 text, which takes 4 characters for each 3 bytes; for
            // example 300 bytes become 400 characters in the document.
            target.setByteArrayValue(fileContent);
        }
    }
    
    /**
     * Sets (as xml) the "fileContent" element
     */
    public void xsetFileContent(XmlBase64Binary fileContent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary)get_store().find_element_user(FILECONTENT$6, 0);
            if (target == null)
            {
                target = (XmlBase64Binary)get_store().add_element_user(FILECONTENT$6);
            }
            // Gives the stored element the value of the supplied XmlBase64Binary.
            target.set(fileContent);
        }
    }
    
    /**
     * Unsets the "fileContent" element
     */
    public void unsetFileContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first fileContent child, the one getFileContent reads.
            get_store().remove_element(FILECONTENT$6, 0);
        }
    }
    
    /**
     * Gets the "fileLocation" attribute
     */
    public String getFileLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An element can have only one attribute of a given name, so there is no index; the
            // lookup returns that attribute or null.
            target = (SimpleValue)get_store().find_attribute_user(FILELOCATION$8);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as a plain String; no java.net.URI is built here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "fileLocation" attribute
     */
    public XmlAnyURI xgetFileLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(FILELOCATION$8);
            // Returns the typed anyURI attribute, or null when it is absent.
            return target;
        }
    }
    
    /**
     * True if has "fileLocation" attribute
     */
    public boolean isSetFileLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested with a lookup instead of a count, since the attribute occurs at
            // most once.
            return get_store().find_attribute_user(FILELOCATION$8) != null;
        }
    }
    
    /**
     * Sets the "fileLocation" attribute
     */
    public void setFileLocation(String fileLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for the attribute: an existing fileLocation is overwritten, otherwise
            // one is added.
            target = (SimpleValue)get_store().find_attribute_user(FILELOCATION$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FILELOCATION$8);
            }
            target.setStringValue(fileLocation);
        }
    }
    
    /**
     * Sets (as xml) the "fileLocation" attribute
     */
    public void xsetFileLocation(XmlAnyURI fileLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(FILELOCATION$8);
            if (target == null)
            {
                target = (XmlAnyURI)get_store().add_attribute_user(FILELOCATION$8);
            }
            // Gives the attribute the value of the supplied XmlAnyURI.
            target.set(fileLocation);
        }
    }
    
    /**
     * Unsets the "fileLocation" attribute
     */
    public void unsetFileLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute needs only its name, whereas removing an element also takes
            // an index.
            get_store().remove_attribute(FILELOCATION$8);
        }
    }
}
