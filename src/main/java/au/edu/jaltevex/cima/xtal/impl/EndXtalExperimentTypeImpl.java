/*
 * Binds the end-experiment element to the inherited end-experiment implementation, adding no
 * fields or accessors and only passing its schema type to the base class.
 */
package au.edu.jaltevex.cima.xtal.impl;

import au.edu.jaltevex.cima.xtal.EndXtalExperimentType;

import org.apache.xmlbeans.SchemaType;
import org.instrumentmiddleware.cima.parcel.impl.EndExperimentTypeImpl;

/**
 * An XML EndXtalExperimentType(@http://jaltevex.edu.au/cima/xtal).
 *
 * This is a complex type.
 */
public class EndXtalExperimentTypeImpl extends EndExperimentTypeImpl implements EndXtalExperimentType
{
    public EndXtalExperimentTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
