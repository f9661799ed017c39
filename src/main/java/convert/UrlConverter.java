/*
 * Converts a value to java.net.URL by parsing its toString text. Only a URL target is accepted;
 * any other target throws the converter's conversion exception.
 */
package convert;

import org.apache.commons.beanutils.converters.AbstractConverter;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlConverter extends AbstractConverter
{
    @Override
    protected Object convertToType(final Class type, final Object value) throws MalformedURLException
    {
        // Example: a value whose text is "not a url" has no protocol, so new URL throws
        // MalformedURLException, which this method declares.
        if (URL.class.equals(type))
            return type.cast(new URL(value.toString()));

        throw conversionException(type, value);
    }

    @Override
    protected Class getDefaultType()
    {
        return URL.class;
    }

    @SuppressWarnings("unused")
    public UrlConverter()
    {
    }

    @SuppressWarnings("unused")
    public UrlConverter(final Object sharedKey)
    {
        // The argument goes unchanged to AbstractConverter's one-argument constructor.
        super(sharedKey);
    }
}
