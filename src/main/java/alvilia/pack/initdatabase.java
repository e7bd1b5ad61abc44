/*
 * Calls each table's insert helper thirteen times, one block per table, always with the same
 * argument order: the name and the genre as string-resource ids, the picture as a drawable id, an
 * English description and a type word. The genre ids and type words are what the tests filter and
 * count by. Changing a row's genre or type, or adding a row, changes the numbers DataTest and
 * MainTest expect.
 */
package alvilia.pack;

import android.database.sqlite.SQLiteDatabase;

import dorralio.pack.R;

/**
 * First rows of the three tables: for every genre of Main's menu a compound, a reaction that it
 * undergoes and the mechanism of that reaction. The rows of one genre share its picture.
 */
public class initdatabase {

	/**
	 * The tests expect exactly one row per genre in each table. MainTest's launch shows only
	 * Methane for Alkanes, and the upgrade test counts thirteen rows per table, so a second row
	 * for any genre breaks both.
	 */
	static void init(SQLiteDatabase db){
		//elementi
		Elementi.insertelemento(db, R.string.methane, R.drawable.alkanes, "Methane, CH4, is the simplest alkane and the main part of natural gas.", R.string.Alkanes, "aliphatic");
		// Arguments fill the row in order: DataTest reads the name back from column 1, the
		// description from column 3 and the genre from column 4.
		Elementi.insertelemento(db, R.string.ethene, R.drawable.alkenes, "Ethene, C2H4, is the simplest alkene and the monomer of polyethylene.", R.string.Alkenes, "aliphatic");
		Elementi.insertelemento(db, R.string.ethyne, R.drawable.alkynes, "Ethyne (acetylene), C2H2, is the simplest alkyne and the fuel of welding torches.", R.string.Alkynes, "aliphatic");
		// Benzene and phenol below are the only compounds typed "aromatic". That is why DataTest
		// expects 2 rows for that type, and 1 after it retypes benzene as "aliphatic".
		Elementi.insertelemento(db, R.string.benzene, R.drawable.aromatic_compounds, "Benzene, C6H6, is a flat ring of six carbons sharing six delocalised pi electrons.", R.string.Aromatic_compounds, "aromatic");
		Elementi.insertelemento(db, R.string.chloromethane, R.drawable.halogen_derivatives, "Chloromethane, CH3Cl, is methane with one hydrogen replaced by chlorine.", R.string.Halogen_derivatives, "aliphatic");
		Elementi.insertelemento(db, R.string.ethanol, R.drawable.alcohols, "Ethanol, CH3CH2OH, is the alcohol of wine and beer.", R.string.Alcohols, "aliphatic");
		Elementi.insertelemento(db, R.string.phenol, R.drawable.phenols, "Phenol, C6H5OH, has its hydroxyl group bonded straight to a benzene ring.", R.string.Phenols, "aromatic");
		Elementi.insertelemento(db, R.string.methanethiol, R.drawable.thiols, "Methanethiol, CH3SH, is a gas that smells of rotten cabbage.", R.string.Thiols, "aliphatic");
		Elementi.insertelemento(db, R.string.diethyl_ether, R.drawable.ethers, "Diethyl ether, (C2H5)2O, is a volatile solvent once used as an anaesthetic.", R.string.Ethers, "aliphatic");
		Elementi.insertelemento(db, R.string.ethylene_oxide, R.drawable.epoxides, "Ethylene oxide, C2H4O, is the simplest epoxide, a strained three-membered ring.", R.string.Epoxides, "aliphatic");
		Elementi.insertelemento(db, R.string.methylamine, R.drawable.amines, "Methylamine, CH3NH2, is a weak base that smells of fish.", R.string.Amines, "aliphatic");
		Elementi.insertelemento(db, R.string.acetone, R.drawable.aldehydes_and_ketones, "Acetone, CH3COCH3, is the simplest ketone and a common solvent.", R.string.Aldehydes_and_ketones, "aliphatic");
		Elementi.insertelemento(db, R.string.acetic_acid, R.drawable.carboxylic_acids, "Acetic acid, CH3COOH, gives vinegar its sour taste.", R.string.Carboxylic_acids, "aliphatic");

		//reazioni
		Reazioni.insertreazione(db, R.string.radical_chlorination, R.drawable.alkanes, "In light, chlorine replaces a hydrogen of an alkane, giving a chloroalkane and HCl.", R.string.Alkanes, "substitution");
		// Reactions use their own type words, unlike the compounds' "aliphatic" and "aromatic".
		// Lookups by type are given these same words, as DataTest's "condensation" query shows.
		Reazioni.insertreazione(db, R.string.addition_of_hbr, R.drawable.alkenes, "HBr adds across the double bond, its hydrogen going to the carbon with more hydrogens.", R.string.Alkenes, "addition");
		Reazioni.insertreazione(db, R.string.addition_of_bromine, R.drawable.alkynes, "Bromine adds across the triple bond, first to a dibromoalkene, then to a tetrabromoalkane.", R.string.Alkynes, "addition");
		Reazioni.insertreazione(db, R.string.nitration, R.drawable.aromatic_compounds, "Nitric and sulfuric acids together put a nitro group on the benzene ring.", R.string.Aromatic_compounds, "substitution");
		Reazioni.insertreazione(db, R.string.dehydrohalogenation, R.drawable.halogen_derivatives, "A strong base removes a hydrogen halide from an alkyl halide, giving an alkene.", R.string.Halogen_derivatives, "elimination");
		Reazioni.insertreazione(db, R.string.acid_dehydration, R.drawable.alcohols, "Hot concentrated sulfuric acid takes water out of an alcohol, giving an alkene.", R.string.Alcohols, "elimination");
		Reazioni.insertreazione(db, R.string.bromination_of_phenol, R.drawable.phenols, "Bromine water turns phenol into a white precipitate of 2,4,6-tribromophenol with no catalyst.", R.string.Phenols, "substitution");
		Reazioni.insertreazione(db, R.string.oxidation_to_disulfide, R.drawable.thiols, "Mild oxidants such as iodine join two thiols into a disulfide R-S-S-R.", R.string.Thiols, "oxidation");
		Reazioni.insertreazione(db, R.string.cleavage_by_hi, R.drawable.ethers, "Hot concentrated HI splits an ether into an alkyl iodide and an alcohol.", R.string.Ethers, "substitution");
		Reazioni.insertreazione(db, R.string.acid_ring_opening, R.drawable.epoxides, "With a little acid, water opens the epoxide ring, giving a 1,2-diol.", R.string.Epoxides, "addition");
		// Acylation to amide and Fischer esterification below are the two "condensation" rows;
		// retyping either changes DataTest's expected count of 2.
		Reazioni.insertreazione(db, R.string.acylation_to_amide, R.drawable.amines, "An amine and an acyl chloride give an amide and HCl.", R.string.Amines, "condensation");
		Reazioni.insertreazione(db, R.string.reduction_by_nabh4, R.drawable.aldehydes_and_ketones, "Sodium borohydride reduces aldehydes to primary and ketones to secondary alcohols.", R.string.Aldehydes_and_ketones, "reduction");
		// Fischer esterification is the only Carboxylic_acids reaction. So MainTest expects it
		// alone once the family menu picks that genre, and DataTest expects the genre to be empty
		// after deleting it.
		Reazioni.insertreazione(db, R.string.fischer_esterification, R.drawable.carboxylic_acids, "A carboxylic acid and an alcohol, heated with acid, give an ester and water.", R.string.Carboxylic_acids, "condensation");

		//meccanismi
		Meccanismi.insertmeccanismo(db, R.string.radical_chain_substitution, R.drawable.alkanes, "Light splits Cl2 into atoms; a chlorine atom takes a hydrogen, and the alkyl radical takes chlorine from Cl2.", R.string.Alkanes, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.electrophilic_addition, R.drawable.alkenes, "The pi bond takes the proton, giving the more stable carbocation, which bromide then captures.", R.string.Alkenes, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.bromonium_ion_addition, R.drawable.alkynes, "Bromine forms a bridged bromonium ion that bromide opens from the far side, an anti addition.", R.string.Alkynes, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.electrophilic_aromatic_substitution, R.drawable.aromatic_compounds, "The nitronium ion attacks the ring, and the arenium ion loses a proton to restore aromaticity.", R.string.Aromatic_compounds, "stepwise");
		// E2 elimination and the SN2 substitution below are the only "concerted" rows, giving
		// DataTest its count of 2. E2 is also the only Halogen_derivatives mechanism, so deleting
		// it leaves that genre with no mechanism.
		Meccanismi.insertmeccanismo(db, R.string.e2_elimination, R.drawable.halogen_derivatives, "In one step the base pulls a proton while the anti-periplanar halide leaves.", R.string.Halogen_derivatives, "concerted");
		Meccanismi.insertmeccanismo(db, R.string.e1_elimination, R.drawable.alcohols, "The protonated hydroxyl leaves as water, and the carbocation loses a proton to form the double bond.", R.string.Alcohols, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.activated_ring_substitution, R.drawable.phenols, "The OH group feeds electrons into the ring, so bromine attacks the ortho and para positions.", R.string.Phenols, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.thiolate_attack_on_iodine, R.drawable.thiols, "A thiolate attacks iodine to give a sulfenyl iodide, which a second thiolate turns into the disulfide.", R.string.Thiols, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.sn2_substitution, R.drawable.ethers, "Iodide attacks the less hindered carbon of the protonated ether from behind, pushing out the alcohol in one step.", R.string.Ethers, "concerted");
		Meccanismi.insertmeccanismo(db, R.string.backside_ring_opening, R.drawable.epoxides, "Water attacks a carbon of the protonated epoxide from behind, so the two OH groups end up trans.", R.string.Epoxides, "stepwise");
		// Rows of the three tables are linked only by their genre id. This row goes with the
		// Amines reaction above because both carry R.string.Amines.
		Meccanismi.insertmeccanismo(db, R.string.addition_elimination_at_carbonyl, R.drawable.amines, "The amine adds to the carbonyl, and the tetrahedral intermediate throws out chloride.", R.string.Amines, "stepwise");
		Meccanismi.insertmeccanismo(db, R.string.hydride_addition, R.drawable.aldehydes_and_ketones, "Hydride attacks the carbonyl carbon, and the alkoxide takes a proton from the solvent.", R.string.Aldehydes_and_ketones, "stepwise");
		// The Carboxylic_acids mechanism, matched by genre with Fischer esterification in the
		// reactions block.
		Meccanismi.insertmeccanismo(db, R.string.acid_catalysed_acyl_substitution, R.drawable.carboxylic_acids, "Acid activates the carbonyl, the alcohol adds, and water leaves the tetrahedral intermediate.", R.string.Carboxylic_acids, "stepwise");
	}
}
