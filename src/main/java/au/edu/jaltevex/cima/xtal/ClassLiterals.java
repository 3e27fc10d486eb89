package au.edu.jaltevex.cima.xtal;

class ClassLiterals
{
    static Class xtalSubscriptionResponseTypeClass;
    
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrown as an Error, with the cause kept, because static field initialisers cannot
            // throw checked exceptions.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
