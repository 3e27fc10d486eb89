/*
 * Typed access to a single "experimentInfo" child element of an XML subscription response, held in
 * the XMLBeans store that the superclass manages. Each accessor takes the store's monitor and
 * calls check_orphaned before touching the store, so every read and write of that child happens
 * under one lock. The getter and the isSet test only read. The setter and addNewExperimentInfo
 * create the element when they write, and unsetExperimentInfo removes it.
 */
package au.edu.jaltevex.cima.xtal.impl;

/**
 * An XML SubscriptionResponseType(@http://jaltevex.edu.au/cima/xtal).
 *
 * This is a complex type.
 */
public class XtalSubscriptionResponseTypeImpl extends org.instrumentmiddleware.cima.parcel.impl.SubscriptionResponseTypeImpl implements au.edu.jaltevex.cima.xtal.XtalSubscriptionResponseType
{
    public XtalSubscriptionResponseTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name (namespace plus local name) that every store lookup in this class uses to
     * find the child element.
     */
    private static final javax.xml.namespace.QName EXPERIMENTINFO$0 =
        new javax.xml.namespace.QName("http://jaltevex.edu.au/cima/xtal", "experimentInfo");

    /**
     * Gets the "experimentInfo" element
     */
    public au.edu.jaltevex.cima.xtal.BeginXtalExperimentType getExperimentInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            au.edu.jaltevex.cima.xtal.BeginXtalExperimentType target = null;
            // Index 0 takes the first matching child, and find_element_user gives null when there
            // is none.
            target = (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType)get_store().find_element_user(EXPERIMENTINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "experimentInfo" element
     */
    public boolean isSetExperimentInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means the element is present; this method never looks at its
            // content.
            return get_store().count_elements(EXPERIMENTINFO$0) != 0;
        }
    }

    /**
     * Sets the "experimentInfo" element
     */
    public void setExperimentInfo(au.edu.jaltevex.cima.xtal.BeginXtalExperimentType experimentInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            au.edu.jaltevex.cima.xtal.BeginXtalExperimentType target = null;
            target = (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType)get_store().find_element_user(EXPERIMENTINFO$0, 0);
            // The setter reuses an existing element if there is one, so repeated calls overwrite
            // it rather than adding more children.
            if (target == null)
            {
                target = (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType)get_store().add_element_user(EXPERIMENTINFO$0);
            }
            // set replaces the target's content with that of the given value.
            target.set(experimentInfo);
        }
    }

    /**
     * Appends and returns a new empty "experimentInfo" element
     */
    public au.edu.jaltevex.cima.xtal.BeginXtalExperimentType addNewExperimentInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            au.edu.jaltevex.cima.xtal.BeginXtalExperimentType target = null;
            // Unlike the setter, this always adds a child, even when one already exists.
            target = (au.edu.jaltevex.cima.xtal.BeginXtalExperimentType)get_store().add_element_user(EXPERIMENTINFO$0);
            return target;
        }
    }

    /**
     * Unsets the "experimentInfo" element
     */
    public void unsetExperimentInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, at index 0.
            get_store().remove_element(EXPERIMENTINFO$0, 0);
        }
    }
}
