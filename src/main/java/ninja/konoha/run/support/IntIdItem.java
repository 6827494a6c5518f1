/*
 * ItemBase made from an int id with no title: getTitle gives null and setTitle discards its input.
 */
package ninja.konoha.run.support;

import ninja.konoha.run.data.item.ItemBase;

public class IntIdItem extends ItemBase
{
	public IntIdItem(int itemId) 
	{
		super(itemId);
	}

	@Override
	public String getTitle() 
	{
		return null;
	}

	@Override
	public void setTitle(String title) 
	{
		
	}
}
