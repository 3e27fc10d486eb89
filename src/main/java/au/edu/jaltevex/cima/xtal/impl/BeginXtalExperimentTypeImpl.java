/*
 * Stores and reads three optional string children, SampleName, TaskName and ImageDirectory, on top
 * of the content inherited from the begin-experiment implementation. Each accessor locks the
 * shared document monitor, checks that this object is still attached, and then asks the XmlBeans
 * store for the first child with the matching qualified name. The plain getters and setters
 * convert through SimpleValue strings, while the x-prefixed forms return or accept typed XmlString
 * objects. Setters create the child the first time and reuse it afterwards, so each name ends up
 * with at most one child written through these methods.
 */
package au.edu.jaltevex.cima.xtal.impl;

import au.edu.jaltevex.cima.xtal.BeginXtalExperimentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.instrumentmiddleware.cima.parcel.impl.BeginExperimentTypeImpl;

/**
 * An XML BeginXtalExperimentType(@http://jaltevex.edu.au/cima/xtal).
 *
 * This is a complex type.
 */
public class BeginXtalExperimentTypeImpl extends BeginExperimentTypeImpl implements BeginXtalExperimentType
{
    /**
     * Passes the schema type up to the base class, which ties this object to that type in the
     * store.
     */
    public BeginXtalExperimentTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names that select each child in the store; all three use the schema's namespace,
     * so a SampleName child in no namespace or in another namespace is not found by these
     * accessors.
     */
    private static final QName SAMPLENAME$0 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "SampleName");
    private static final QName TASKNAME$2 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "TaskName");
    private static final QName IMAGEDIRECTORY$4 = 
        new QName("http://jaltevex.edu.au/cima/xtal", "ImageDirectory");
    
    
    /**
     * Gets the "SampleName" element
     */
    public String getSampleName()
    {
        // Each accessor holds the document's shared monitor, so the lookup and the read or write
        // happen as one step even when other threads use other objects from the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, so nothing works on stale storage.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first SampleName child; any later SampleName children in a
            // parsed document are not seen by these accessors.
            target = (SimpleValue)get_store().find_element_user(SAMPLENAME$0, 0);
            if (target == null)
            {
                // An absent element yields null, which differs from the result for a present
                // element that has no text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SampleName" element
     */
    public XmlString xgetSampleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SAMPLENAME$0, 0);
            // Returns the live typed child, or null when absent; changes made through it go
            // straight into this document.
            return target;
        }
    }
    
    /**
     * True if has "SampleName" element
     */
    public boolean isSetSampleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one, so any count above zero,
            // duplicates included, reports true.
            return get_store().count_elements(SAMPLENAME$0) != 0;
        }
    }
    
    /**
     * Sets the "SampleName" element
     */
    public void setSampleName(String sampleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: reuse the first existing child so repeated sets overwrite it; for
            // example setSampleName("A") then setSampleName("B") leaves one SampleName holding B.
            target = (SimpleValue)get_store().find_element_user(SAMPLENAME$0, 0);
            if (target == null)
            {
                // A new child is appended only when none exists yet.
                target = (SimpleValue)get_store().add_element_user(SAMPLENAME$0);
            }
            target.setStringValue(sampleName);
        }
    }
    
    /**
     * Sets (as xml) the "SampleName" element
     */
    public void xsetSampleName(XmlString sampleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SAMPLENAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SAMPLENAME$0);
            }
            // Gives the existing element in this document the value of the supplied XmlString.
            target.set(sampleName);
        }
    }
    
    /**
     * Unsets the "SampleName" element
     */
    public void unsetSampleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SampleName child, the same one that the getters read.
            get_store().remove_element(SAMPLENAME$0, 0);
        }
    }
    
    /**
     * Gets the "TaskName" element
     */
    public String getTaskName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as for SampleName but keyed by the TaskName name, so the two children
            // never interfere.
            target = (SimpleValue)get_store().find_element_user(TASKNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaskName" element
     */
    public XmlString xgetTaskName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TASKNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaskName" element
     */
    public boolean isSetTaskName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TASKNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "TaskName" element
     */
    public void setTaskName(String taskName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TASKNAME$2, 0);
            if (target == null)
            {
                // Appended only on the first set; later calls reach the existing child at index 0.
                target = (SimpleValue)get_store().add_element_user(TASKNAME$2);
            }
            target.setStringValue(taskName);
        }
    }
    
    /**
     * Sets (as xml) the "TaskName" element
     */
    public void xsetTaskName(XmlString taskName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TASKNAME$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TASKNAME$2);
            }
            target.set(taskName);
        }
    }
    
    /**
     * Unsets the "TaskName" element
     */
    public void unsetTaskName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TaskName child only; other children of this element stay
            // untouched.
            get_store().remove_element(TASKNAME$2, 0);
        }
    }
    
    /**
     * Gets the "ImageDirectory" element
     */
    public String getImageDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-child lookup, keyed by the ImageDirectory name; an absent element returns
            // null below.
            target = (SimpleValue)get_store().find_element_user(IMAGEDIRECTORY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ImageDirectory" element
     */
    public XmlString xgetImageDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ImageDirectory" element
     */
    public boolean isSetImageDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(IMAGEDIRECTORY$4) != 0;
        }
    }
    
    /**
     * Sets the "ImageDirectory" element
     */
    public void setImageDirectory(String imageDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(IMAGEDIRECTORY$4, 0);
            if (target == null)
            {
                // Created on the first set, then reused, as with the other two children.
                target = (SimpleValue)get_store().add_element_user(IMAGEDIRECTORY$4);
            }
            target.setStringValue(imageDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "ImageDirectory" element
     */
    public void xsetImageDirectory(XmlString imageDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(IMAGEDIRECTORY$4);
            }
            // Takes over the supplied XmlString's value into the ImageDirectory element held by
            // this document.
            target.set(imageDirectory);
        }
    }
    
    /**
     * Unsets the "ImageDirectory" element
     */
    public void unsetImageDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ImageDirectory child, the same one that getImageDirectory reads.
            get_store().remove_element(IMAGEDIRECTORY$4, 0);
        }
    }
}
