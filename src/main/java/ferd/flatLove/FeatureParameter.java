/*
 * Holds param, name, value and hint strings; toString joins param and value, so size and 3 give
 * size=3.
 */
package ferd.flatLove;

public class FeatureParameter 
{
	public String param;
	public String name;
	public String value;
	public String hint;
	
	public FeatureParameter (String param, String name, String val, String hint)
	{
		this.param = param;
		this.name = name;
		this.value = val;
		this.hint = hint;
	}
	
	@Override
	public String toString()
	{
		return this.param + "=" + this.value;
	}
}
