/*
 * Builds one shared list of chart colors when the class is first loaded. Twenty colors are parsed
 * from hex strings, then the entries of six ColorTemplate palettes are appended in order. Callers
 * read the public static list directly, and the constructor does nothing. The list is neither
 * final nor wrapped, so a caller that adds or clears entries changes it for every other caller.
 */
package app.ui.utils;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class ChartColors
{
	public static ArrayList<Integer> colors = new ArrayList<Integer>();

	public ChartColors()
	{

	}
	static {
		colors.add(Color.parseColor("#287DF5"));//0
		colors.add(Color.parseColor("#154589"));
		colors.add(Color.parseColor("#F3715A"));
		colors.add(Color.parseColor("#7AADF5"));
		colors.add(Color.parseColor("#1CC196"));//4
		colors.add(Color.parseColor("#F2E117"));
		colors.add(Color.parseColor("#1CE7D6"));
		colors.add(Color.parseColor("#FBAF46"));
		colors.add(Color.parseColor("#f7ae66"));//8
		colors.add(Color.parseColor("#f2565c"));
		colors.add(Color.parseColor("#3ed56c"));
		colors.add(Color.parseColor("#60ceb9"));
		colors.add(Color.parseColor("#c8e7e3"));//12
		colors.add(Color.parseColor("#F98541"));
		colors.add(Color.parseColor("#F13753"));
		colors.add(Color.parseColor("#FEB036"));//15
		colors.add(Color.parseColor("#285DFA"));
		colors.add(Color.parseColor("#655AFF"));
		colors.add(Color.parseColor("#6DD0B6"));//18
		colors.add(Color.parseColor("#F9DBFF"));
		// Palettes are appended after the twenty fixed colors, so the hand-picked colors keep
		// indices 0 to 19 and palette colors begin at index 20.
		for(int color:ColorTemplate.VORDIPLOM_COLORS){
			colors.add(color);
		}
		for(int color:ColorTemplate.JOYFUL_COLORS){
			colors.add(color);
		}
		for(int color:ColorTemplate.COLORFUL_COLORS){
			colors.add(color);
		}
		for(int color:ColorTemplate.LIBERTY_COLORS){
			colors.add(color);
		}
		for(int color:ColorTemplate.PASTEL_COLORS){
			colors.add(color);
		}

		for(int color:ColorTemplate.MATERIAL_COLORS){
			colors.add(color);
		}
	}
}
