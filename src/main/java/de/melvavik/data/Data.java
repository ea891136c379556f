/*
 * Two chat prefixes using section-sign color codes; prefix differs from cprefix only by a trailing
 * space.
 */
package de.melvavik.data;

public class Data {
	
	public static String cprefix = "§8[§bSystem§8] §8»";
	public static String prefix = "§8[§bSystem§8] §8» ";
	
}
